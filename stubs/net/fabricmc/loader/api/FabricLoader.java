// Stand-in for Fabric Loader's FabricLoader; not in the mod jar.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** config/ in the game directory, the working directory that the game was started in. */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }
}
