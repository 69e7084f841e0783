// Stand-in for Minecraft's Ingredient; not in the mod jar.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public final class class_1856 {
    /** The items it matches. */
    public final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    /** The ingredient matching those items. */
    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.stream(items).map(class_1935::method_8389).toList());
    }
}
