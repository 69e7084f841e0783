// Stand-in for the game and Fabric Loader starting the mod; not in the mod jar.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Starts the mod on the classpath as Fabric Loader does, then prints its creative tab.
 */
public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws Exception {
        String modId = initialize();
        JsonObject lang = read("/assets/" + modId + "/lang/en_us.json");
        class_2378<class_1792> items = class_2378.field_11142;
        class_1761 shown = null;
        // A copy, since reading a repair ingredient registers the game's items.
        for (Map.Entry<class_2960, class_1792> entry : List.copyOf(items.entries().entrySet())) {
            class_2960 id = entry.getKey();
            if (!id.namespace().equals(modId) || !(entry.getValue() instanceof class_1738 item)) continue;
            if (item.group != shown) {
                shown = item.group;
                System.out.println("Creative tab " + lang.get(shown.nameKey) + ", icon " + items.getId(shown.icon().item));
            }
            class_1741 m = item.material;
            System.out.println("  " + id + " " + lang.get("item." + modId + "." + id.path()) + ": stack "
                    + item.maxCount + ", durability " + item.durability + ", protection " + item.protection
                    + ", toughness " + item.toughness + ", knockback resistance " + item.knockbackResistance
                    + ", enchantability " + m.method_7699() + ", equip sound " + m.method_7698().id()
                    + ", repair " + m.method_7695().items.stream().map(items::getId).toList());
        }
    }

    /**
     * Creates each class under entrypoints.main of fabric.mod.json, calls its onInitialize() and
     * returns the mod id.
     */
    public static String initialize() throws Exception {
        JsonObject mod = read("/fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Class<?> type = Class.forName(entrypoint.getAsString());
            ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
        }
        return mod.get("id").getAsString();
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
