// Stand-in for Minecraft's ItemGroup, a creative tab; not in the mod jar.
package net.minecraft;

import java.util.function.Supplier;

public final class class_1761 {
    public final class_2960 id;
    /** The key of its display name in the lang file. */
    public final String nameKey;
    private final Supplier<class_1799> icon;

    public class_1761(class_2960 id, Supplier<class_1799> icon) {
        this.id = id;
        this.nameKey = "itemGroup." + id.namespace() + "." + id.path();
        this.icon = icon;
    }

    /** The icon stack, made when the tab is shown. */
    public class_1799 icon() {
        return icon.get();
    }
}
