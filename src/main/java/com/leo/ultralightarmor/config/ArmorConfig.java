/*
 * Bridges armor.json and the enum's public stat fields: load creates the config folder, writes the
 * README and a default armor.json when they are missing, then parses the file into a map keyed by
 * lowercase tier name and copies each entry onto its material. The generated defaults come from
 * the materials' current fields, which still hold in-code values because applyData runs after
 * writeDefaults in the same load call. Each failure is logged and leaves the in-code values in
 * place rather than stopping startup.
 */
package com.leo.ultralightarmor.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.leo.ultralightarmor.UltraLightArmor;
import com.leo.ultralightarmor.armor.UltraArmorMaterial;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the per-tier armor stats (armor points, toughness, durability, etc.) from
 * config/ultralightarmor/armor.json. On first run the file is generated with the
 * built-in defaults (which mirror vanilla leather). A README documenting every field
 * is written alongside.
 *
 * <p>Values are applied to the materials once at startup, so changes only take
 * effect after restarting the game.
 */
public final class ArmorConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger(UltraLightArmor.MOD_ID);
    /**
     * Pretty printing keeps the generated armor.json indented for hand editing.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Written only when README.txt is absent, so a user's edits to it are never overwritten.
     */
    private static final String README = "Ultra Light Armor - configurazione armature\n"
            + "=============================================\n"
            + "\n"
            + "armor.json contiene, per ciascuno dei 4 livelli di rinforzo (iron, gold, diamond,\n"
            + "netherite - dal piu' basso al piu' alto), le statistiche dei 4 pezzi (helmet,\n"
            + "chestplate, leggings, boots). Viene generato una sola volta dai valori di default\n"
            + "del mod; cancella il file (o il blocco di un singolo livello) e riavvia per\n"
            + "rigenerarlo dai default. Le modifiche hanno effetto al prossimo avvio del gioco.\n"
            + "\n"
            + "Per ogni livello:\n"
            + "  helmetArmor / chestplateArmor / leggingsArmor / bootsArmor\n"
            + "      - punti armatura del pezzo. Di default sono identici a quelli dell'armatura\n"
            + "        di pelle vanilla (1 / 3 / 2 / 1) su tutti e 4 i livelli.\n"
            + "  toughness\n"
            + "      - armor toughness del set. E' l'unica statistica che di default cresce tra i\n"
            + "        livelli: iron 0.5, gold 1.0, diamond 1.5, netherite 2.0.\n"
            + "  knockbackResistance\n"
            + "      - resistenza al knockback (0.0-1.0). Default 0.0 su tutti i livelli, come la pelle.\n"
            + "  enchantability\n"
            + "      - incantabilita' al tavolo. Default 15 su tutti i livelli, come la pelle.\n"
            + "  durabilityMultiplier\n"
            + "      - moltiplicatore di durabilita' (stesso sistema della pelle vanilla, che usa 5).\n"
            + "        Default 5 su tutti i livelli, quindi stessa durabilita' della pelle.\n"
            + "\n"
            + "Il materiale di riparazione all'incudine e il suono di equip restano fissi lato\n"
            + "codice per ciascun livello (lingotto di ferro/oro/diamante/lingotto di netherite) e\n"
            + "non sono in questo file.\n";

    private ArmorConfig() {}

    /**
     * Meant to run once at initialization, before ModItems.register creates items from the
     * materials.
     */
    public static void load() {
        Path dir = FabricLoader.getInstance().getConfigDir().resolve(UltraLightArmor.MOD_ID);
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            LOGGER.error("Could not create config/{} directory, using built-in defaults", UltraLightArmor.MOD_ID, e);
            // Returning here skips the README, the default file and parsing, so every tier keeps
            // its in-code stats.
            return;
        }

        Path readme = dir.resolve("README.txt");
        if (!Files.exists(readme)) {
            try {
                Files.writeString(readme, README);
            } catch (IOException e) {
                // A README failure is only logged; loading of armor.json still proceeds.
                LOGGER.error("Failed to write config/{}/README.txt", UltraLightArmor.MOD_ID, e);
            }
        }

        Path file = dir.resolve("armor.json");
        if (!Files.exists(file)) {
            // If this write fails, the read below throws, the catch logs it, and the in-code
            // values stay in effect.
            writeDefaults(file);
        }

        try {
            String json = Files.readString(file);
            // The anonymous TypeToken subclass captures the generic map type; Gson returns null
            // for an empty file, which is why data is checked before use.
            Map<String, TierEntry> data = GSON.fromJson(json,
                    new TypeToken<Map<String, TierEntry>>() {}.getType());
            if (data != null) {
                applyData(data);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to parse config/{}/armor.json, using built-in defaults", UltraLightArmor.MOD_ID, e);
        }
    }

    private static void writeDefaults(Path file) {
        // LinkedHashMap keeps the enum's declaration order, so the file lists iron, gold, diamond,
        // netherite in that order.
        Map<String, TierEntry> data = new LinkedHashMap<>();
        for (UltraArmorMaterial m : UltraArmorMaterial.values()) {
            // Locale.ROOT keeps the lowercase keys stable under locales such as Turkish, matching
            // the lookup in applyData.
            data.put(m.name().toLowerCase(Locale.ROOT), toEntry(m));
        }
        try {
            Files.writeString(file, GSON.toJson(data));
        } catch (IOException e) {
            LOGGER.error("Failed to write default config/{}/armor.json", UltraLightArmor.MOD_ID, e);
        }
    }

    private static TierEntry toEntry(UltraArmorMaterial m) {
        TierEntry e = new TierEntry();
        e.helmetArmor = m.helmetArmor;
        e.chestplateArmor = m.chestplateArmor;
        e.leggingsArmor = m.leggingsArmor;
        e.bootsArmor = m.bootsArmor;
        e.toughness = m.toughness;
        e.knockbackResistance = m.knockbackResistance;
        e.enchantability = m.enchantability;
        e.durabilityMultiplier = m.durabilityMultiplier;
        return e;
    }

    /**
     * Tiers absent from the map, or keyed with different case such as "Iron", keep their current
     * values, and unknown keys are ignored. Within a present block, any missing field arrives as 0
     * or 0.0 because TierEntry has no initializers.
     */
    private static void applyData(Map<String, TierEntry> data) {
        for (UltraArmorMaterial m : UltraArmorMaterial.values()) {
            TierEntry e = data.get(m.name().toLowerCase(Locale.ROOT));
            if (e == null) continue;
            m.helmetArmor = e.helmetArmor;
            m.chestplateArmor = e.chestplateArmor;
            m.leggingsArmor = e.leggingsArmor;
            m.bootsArmor = e.bootsArmor;
            m.toughness = e.toughness;
            m.knockbackResistance = e.knockbackResistance;
            m.enchantability = e.enchantability;
            // Only the multiplier is clamped: 0 or a negative value becomes 1, so with base 13
            // that slot's durability is 13; other fields, including knockbackResistance, pass
            // through unchecked.
            m.durabilityMultiplier = Math.max(1, e.durabilityMultiplier);
        }
    }

    /**
     * Field names must match the JSON keys exactly, since Gson maps them by name.
     */
    private static final class TierEntry {
        int helmetArmor;
        int chestplateArmor;
        int leggingsArmor;
        int bootsArmor;
        float toughness;
        float knockbackResistance;
        int enchantability;
        int durabilityMultiplier;
    }
}
