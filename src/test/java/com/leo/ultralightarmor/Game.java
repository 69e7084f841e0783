package com.leo.ultralightarmor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1738;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * The game's part in the tests. Surefire runs each test class in a fresh JVM, in target/game.
 */
final class Game {
    static final Path CONFIG = Path.of("config", UltraLightArmor.MOD_ID);

    private Game() {}

    /** Starts the mod through fabric.mod.json with only the given files in config/ultralightarmor/. */
    static void start(Map<String, String> files) throws Exception {
        Files.deleteIfExists(CONFIG.resolve("README.txt"));
        Files.deleteIfExists(CONFIG.resolve("armor.json"));
        Files.deleteIfExists(CONFIG);
        for (Map.Entry<String, String> file : files.entrySet()) {
            Files.createDirectories(CONFIG);
            Files.writeString(CONFIG.resolve(file.getKey()), file.getValue());
        }
        Launcher.initialize();
    }

    static class_1738 item(String path) {
        return (class_1738) class_2378.field_11142.entries().get(new class_2960(UltraLightArmor.MOD_ID, path));
    }
}
