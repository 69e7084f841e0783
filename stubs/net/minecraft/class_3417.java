// Stand-in for Minecraft's SoundEvents; not in the mod jar.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14862 = armorEquip("iron");
    public static final class_3414 field_14761 = armorEquip("gold");
    public static final class_3414 field_15103 = armorEquip("diamond");
    public static final class_3414 field_21866 = armorEquip("netherite");

    private class_3417() {}

    /**
     * Minecraft registers these sound events; this stub only builds them.
     */
    private static class_3414 armorEquip(String tier) {
        return new class_3414(new class_2960("minecraft", "item.armor.equip_" + tier));
    }
}
