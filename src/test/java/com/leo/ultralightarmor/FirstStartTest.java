/*
 * Starts the mod once under a Turkish default locale, with no config folder, and checks what a
 * first start produces. It expects a README and an armor.json whose four tiers are in enum order
 * with the built-in stats. The materials must carry each tier's name, sound, repair item,
 * toughness and per-slot stats. Every item must be registered in the mod's creative tab, with lang
 * entries, models and textures on the classpath.
 */
package com.leo.ultralightarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leo.ultralightarmor.armor.UltraArmorMaterial;
import com.leo.ultralightarmor.item.ModItems;

import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1802;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The first start, in a game directory with no config.
 */
class FirstStartTest {
    /**
     * Index i names the tier of the material with ordinal i, and this order must match the keys of
     * armor.json.
     */
    private static final String[] TIERS = {"iron", "gold", "diamond", "netherite"};
    private static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};

    @BeforeAll
    static void start() throws Exception {
        // Turkish lowercases I to a dotless i.
        Locale.setDefault(new Locale("tr", "TR"));
        // Under tr_TR, lowercasing IRON gives a dotless i, so the iron keys and ids checked below
        // only match if the mod lowercases without the default locale.
        Game.start(Map.of());
    }

    @Test
    void firstStartWritesReadmeAndBuiltInStats() throws Exception {
        assertTrue(Files.readString(Game.CONFIG.resolve("README.txt")).startsWith("Ultra Light Armor - "));
        JsonObject tiers = JsonParser.parseString(Files.readString(Game.CONFIG.resolve("armor.json")))
                .getAsJsonObject();
        // Key order is compared, not just the set of keys.
        assertEquals(List.of(TIERS), List.copyOf(tiers.keySet()));
        // JsonParser.parseString reads leniently, which lets the expected object use unquoted
        // keys; diamond's toughness of 1.5 is 0.5 times (ordinal 2 plus 1).
        assertEquals(JsonParser.parseString("{helmetArmor: 1, chestplateArmor: 3, leggingsArmor: 2, bootsArmor: 1,"
                + " toughness: 1.5, knockbackResistance: 0.0, enchantability: 15, durabilityMultiplier: 5}"),
                tiers.get("diamond"));
    }

    @Test
    void materialsServeTheirStatsPerSlot() {
        // These are the repair items in tier order, indexed by ordinal like TIERS.
        Object[] repair = {class_1802.field_8620, class_1802.field_8695, class_1802.field_8477, class_1802.field_22020};
        for (UltraArmorMaterial m : UltraArmorMaterial.values()) {
            String tier = TIERS[m.ordinal()];
            // Toughness rises by 0.5 per tier, from iron 0.5 to netherite 2.0, while knockback
            // resistance 0 and enchantability 15 hold for every tier.
            assertEquals(List.of("ultralightarmor_" + tier, "minecraft:item.armor.equip_" + tier,
                    List.of(repair[m.ordinal()]), 0.5f * (m.ordinal() + 1), 0.0f, 15),
                    List.of(m.method_7694(), m.method_7698().id().toString(), m.method_7695().items,
                            m.method_7700(), m.method_24355(), m.method_7699()));
        }
        // Main hand, feet, legs, chest, head.
        UltraArmorMaterial gold = UltraArmorMaterial.GOLD;
        // These are 13, 13, 15, 16 and 11 times gold's multiplier 5; main hand and feet both
        // expect 65, and both slots have entity slot id 0 in the stub.
        assertEquals(List.of(65, 65, 75, 80, 55), Stream.of(class_1304.values()).map(gold::method_7696).toList());
        assertEquals(List.of(0, 1, 2, 3, 1), Stream.of(class_1304.values()).map(gold::method_7697).toList());
    }

    @Test
    void itemsAreInTheTabWithTheirAssets() throws Exception {
        JsonObject lang = JsonParser.parseString(asset("ultralightarmor/lang/en_us.json")).getAsJsonObject();
        assertEquals("ultralightarmor:main", ModItems.GROUP.id.toString());
        assertEquals("Ultra Light Armor", lang.get(ModItems.GROUP.nameKey).getAsString());
        // icon() runs the supplier now, and it must yield the registered chestplate instance
        // itself.
        assertSame(Game.item("diamond_chestplate"), ModItems.GROUP.icon().item);
        for (String tier : TIERS) {
            // asset throws on a missing resource, so these calls alone check that the worn-armour
            // textures ship.
            asset("minecraft/textures/models/armor/ultralightarmor_" + tier + "_layer_1.png");
            asset("minecraft/textures/models/armor/ultralightarmor_" + tier + "_layer_2.png");
            for (String piece : PIECES) {
                String path = tier + "_" + piece;
                class_1738 item = Game.item(path);
                assertEquals(List.of(1, ModItems.GROUP, true), List.of(item.maxCount, item.group,
                        lang.has("item.ultralightarmor." + path)));
                JsonObject model = JsonParser.parseString(asset("ultralightarmor/models/item/" + path + ".json"))
                        .getAsJsonObject().getAsJsonObject("textures");
                // A layer0 of the form ns:item/x maps to ns/textures/item/x.png.
                asset(model.get("layer0").getAsString().replace(":", "/textures/") + ".png");
            }
        }
    }

    @Test
    void getReturnsTheRegisteredItem() {
        // The same registered instance is expected, not an equal new item.
        assertSame(Game.item("gold_leggings"), ModItems.get(UltraArmorMaterial.GOLD, class_1304.field_6172));
    }

    /** The asset's text; throws when the mod does not ship it. */
    private static String asset(String path) throws Exception {
        // A missing resource gives a null stream, so readAllBytes throws; the bytes decode with
        // the platform default charset.
        return new String(FirstStartTest.class.getResourceAsStream("/assets/" + path).readAllBytes());
    }
}
