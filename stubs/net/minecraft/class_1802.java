// Stand-in for Minecraft's Items; not in the mod jar.
package net.minecraft;

public final class class_1802 {
    /** Iron ingot. */
    public static final class_1792 field_8620 = register("iron_ingot");
    /** Gold ingot. */
    public static final class_1792 field_8695 = register("gold_ingot");
    /** Diamond. */
    public static final class_1792 field_8477 = register("diamond");
    /** Netherite ingot. */
    public static final class_1792 field_22020 = register("netherite_ingot");

    private class_1802() {}

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", path),
                new class_1792(new class_1792.class_1793()));
    }
}
