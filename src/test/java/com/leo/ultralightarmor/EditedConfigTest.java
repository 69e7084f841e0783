/*
 * Starts the mod once with a hand-edited armor.json and a user README. It then checks that the
 * edited diamond tier is in place before the items register, and that the other tiers and the
 * README stay as they were. It also checks that reloading an empty or unparsable file keeps the
 * stats already loaded.
 */
package com.leo.ultralightarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.ultralightarmor.armor.UltraArmorMaterial;
import com.leo.ultralightarmor.config.ArmorConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1738;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A start with an edited armor.json and the user's own README.txt.
 */
class EditedConfigTest {
    private static final Path ARMOR = Game.CONFIG.resolve("armor.json");
    /** Diamond as edited: fields left out are 0, the multiplier 0 is 1. */
    private static final List<Object> DIAMOND = List.of(0, 4, 0, 13, 3.0f);

    @BeforeAll
    static void start() throws Exception {
        // The diamond entry sets three fields and adds an unknown key x, which must not stop the
        // load.
        Game.start(Map.of("README.txt", "my notes", "armor.json",
                "{\"diamond\": {\"toughness\": 3.0, \"chestplateArmor\": 4, \"durabilityMultiplier\": 0, \"x\": 1}}"));
    }

    @Test
    void configLoadsBeforeTheItemsRegister() {
        class_1738 item = Game.item("diamond_chestplate");
        // The item reads its stats once when it is built, so these edited values prove the config
        // loaded first.
        assertEquals(List.of(16, 4, 3.0f), List.of(item.durability, item.protection, item.toughness));
    }

    @Test
    void editedTierReplacesItsStatsAndTheRestStay() throws Exception {
        assertEquals(DIAMOND, stats(UltraArmorMaterial.DIAMOND));
        assertEquals(List.of(1, 3, 15, 65, 0.5f), stats(UltraArmorMaterial.IRON));
        // The user's own README text must come through the start unchanged.
        assertEquals("my notes", Files.readString(Game.CONFIG.resolve("README.txt")));
    }

    @Test
    void emptyOrMalformedFileChangesNothing() throws Exception {
        Files.writeString(ARMOR, "");
        // An empty file is neither refilled nor treated as a change.
        ArmorConfig.load();
        assertEquals("", Files.readString(ARMOR));
        assertEquals(DIAMOND, stats(UltraArmorMaterial.DIAMOND));

        // A missing closing brace makes this JSON unparsable.
        Files.writeString(ARMOR, "{\"diamond\": {\"toughness\": 9.0}");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // System.err is captured so the logged error can be read, and it is restored in finally
        // even if load throws.
        System.setErr(new PrintStream(log, true));
        try {
            ArmorConfig.load();
        } finally {
            System.setErr(err);
        }
        // The captured log is the failure message, so a mismatch shows what was printed.
        assertTrue(log.toString().contains("ERROR ultralightarmor - Failed to parse"), log.toString());
        assertEquals(DIAMOND, stats(UltraArmorMaterial.DIAMOND));
    }

    /** Helmet and chestplate protection, enchantability, boots durability and toughness. */
    private static List<Object> stats(UltraArmorMaterial m) {
        return List.of(m.method_7697(class_1304.field_6169), m.method_7697(class_1304.field_6174), m.method_7699(),
                m.method_7696(class_1304.field_6166), m.method_7700());
    }
}
