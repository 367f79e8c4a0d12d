// Stand-in for Fabric Loader's API (not the loader): the client entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
