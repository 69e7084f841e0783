// Stand-in for Fabric Loader's ModInitializer; not in the mod jar.
package net.fabricmc.api;

/**
 * A main entrypoint, named in fabric.mod.json and started by the loader.
 */
public interface ModInitializer {
    void onInitialize();
}
