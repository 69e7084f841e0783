/*
 * Builds the mod's item group, then for each tier creates one armor item per slot in ARMOR_SLOTS,
 * registers it as ultralightarmor:<tier>_<piece> (for example ultralightarmor:diamond_chestplate)
 * and records it in ARMOR so get can find it by tier and slot. register must run once, after
 * ArmorConfig.load; calling get before it throws NullPointerException because ARMOR is still
 * empty.
 */
package com.leo.ultralightarmor.item;

import com.leo.ultralightarmor.UltraLightArmor;
import com.leo.ultralightarmor.armor.UltraArmorMaterial;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public final class ModItems {
    private ModItems() {}

    /**
     * This order sets the registration order within each tier; every entry must be a slot that
     * pieceName accepts.
     */
    private static final class_1304[] ARMOR_SLOTS = new class_1304[]{
            class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
    };

    public static final Map<UltraArmorMaterial, Map<class_1304, class_1738>> ARMOR =
            new EnumMap<>(UltraArmorMaterial.class);

    public static class_1761 GROUP;

    public static void register() {
        // GROUP is built first because each item's settings below receive it; the icon is a lambda
        // so the diamond chestplate lookup is deferred rather than run here, where ARMOR is still
        // empty.
        GROUP = FabricItemGroupBuilder.create(new class_2960(UltraLightArmor.MOD_ID, "main"))
                .icon(() -> new class_1799(get(UltraArmorMaterial.DIAMOND, class_1304.field_6174)))
                .build();

        for (UltraArmorMaterial material : UltraArmorMaterial.values()) {
            Map<class_1304, class_1738> pieces = new EnumMap<>(class_1304.class);
            for (class_1304 slot : ARMOR_SLOTS) {
                String id = material.name().toLowerCase(Locale.ROOT) + "_" + pieceName(slot);
                class_1738 item = new class_1738(material, slot,
                        new class_1792.class_1793().method_7892(GROUP).method_7889(1));
                class_2378.method_10230(class_2378.field_11142, new class_2960(UltraLightArmor.MOD_ID, id), item);
                pieces.put(slot, item);
            }
            ARMOR.put(material, pieces);
        }
    }

    public static class_1738 get(UltraArmorMaterial material, class_1304 slot) {
        return ARMOR.get(material).get(slot);
    }

    private static String pieceName(class_1304 slot) {
        switch (slot) {
            case field_6169: return "helmet";
            case field_6174: return "chestplate";
            case field_6172: return "leggings";
            case field_6166: return "boots";
            // Any slot outside the four armor cases is rejected instead of producing an item id.
            default: throw new IllegalArgumentException("Not an armor slot: " + slot);
        }
    }
}
