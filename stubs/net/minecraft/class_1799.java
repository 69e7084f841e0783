// Stand-in for Minecraft's ItemStack; not in the mod jar.
package net.minecraft;

public final class class_1799 {
    public final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }
}
