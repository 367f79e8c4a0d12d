// Stand-in for Fabric Loader's API (not the loader).
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
