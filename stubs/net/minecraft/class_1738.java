// Stand-in for Minecraft's ArmorItem; not in the mod jar.
package net.minecraft;

public class class_1738 extends class_1792 {
    public final class_1741 material;
    public final int durability;
    public final int protection;
    public final float toughness;
    public final float knockbackResistance;

    /**
     * As in the game, the material's stats for the slot are read here, once.
     */
    public class_1738(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.durability = material.method_7696(slot);
        this.protection = material.method_7697(slot);
        this.toughness = material.method_7700();
        this.knockbackResistance = material.method_24355();
    }
}
