// Stand-in for Minecraft's ItemConvertible; not in the mod jar.
package net.minecraft;

public interface class_1935 {
    /** The item. */
    class_1792 method_8389();
}
