// Stand-in for Fabric Loader's API (not the loader): the main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
