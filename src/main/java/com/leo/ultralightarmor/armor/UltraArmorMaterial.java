/*
 * Four armor tiers that share one set of mutable stats, whose defaults are the same for every tier
 * except toughness; each tier fixes its own name, equip sound and repair ingredient. The interface
 * methods read the public fields live, so whatever ArmorConfig writes into them at startup is what
 * callers get.
 */
package com.leo.ultralightarmor.armor;

import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum UltraArmorMaterial implements class_1741 {
    IRON("ultralightarmor_iron", 0.5f, class_3417.field_14862,
         () -> class_1856.method_8091(class_1802.field_8620)),
    GOLD("ultralightarmor_gold", 1.0f, class_3417.field_14761,
         () -> class_1856.method_8091(class_1802.field_8695)),
    DIAMOND("ultralightarmor_diamond", 1.5f, class_3417.field_15103,
            () -> class_1856.method_8091(class_1802.field_8477)),
    NETHERITE("ultralightarmor_netherite", 2.0f, class_3417.field_21866,
              () -> class_1856.method_8091(class_1802.field_22020));

    /**
     * Per-slot base values indexed by slot.method_5927(); only indices 0 to 3 exist, and any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] BASE_DURABILITY = new int[]{13, 15, 16, 11};

    private final String name;
    private final class_3414 equipSound;
    private final Supplier<class_1856> repairIngredientSupplier;
    /**
     * Null until the first method_7695 call fills it from the supplier.
     */
    private class_1856 repairIngredient;

    /**
     * Public and non-final so ArmorConfig can overwrite them; its writeDefaults also reads these
     * in-code values to generate armor.json.
     */
    public int helmetArmor = 1;
    public int chestplateArmor = 3;
    public int leggingsArmor = 2;
    public int bootsArmor = 1;
    public float toughness;
    public float knockbackResistance = 0.0f;
    public int enchantability = 15;
    public int durabilityMultiplier = 5;

    UltraArmorMaterial(String name, float defaultToughness, class_3414 equipSound,
                       Supplier<class_1856> repairIngredientSupplier) {
        this.name = name;
        this.toughness = defaultToughness;
        this.equipSound = equipSound;
        this.repairIngredientSupplier = repairIngredientSupplier;
    }

    @Override
    public int method_7696(class_1304 slot) {
        // Base value times multiplier, e.g. 13 at index 0 with the default multiplier 5 gives 65;
        // very large multipliers overflow int and wrap.
        return BASE_DURABILITY[slot.method_5927()] * durabilityMultiplier;
    }

    @Override
    public int method_7697(class_1304 slot) {
        switch (slot) {
            case field_6169: return helmetArmor;
            case field_6174: return chestplateArmor;
            case field_6172: return leggingsArmor;
            case field_6166: return bootsArmor;
            // Any slot other than the four listed gets no armor.
            default: return 0;
        }
    }

    @Override
    public int method_7699() {
        return enchantability;
    }

    @Override
    public class_3414 method_7698() {
        return equipSound;
    }

    @Override
    public class_1856 method_7695() {
        // The supplier runs only on the first call and its result is cached; there is no locking,
        // so concurrent first calls may each invoke it.
        if (repairIngredient == null) repairIngredient = repairIngredientSupplier.get();
        return repairIngredient;
    }

    @Override
    public String method_7694() {
        return name;
    }

    @Override
    public float method_7700() {
        return toughness;
    }

    @Override
    public float method_24355() {
        return knockbackResistance;
    }
}
