// Stand-in for Minecraft's Item; not in the mod jar.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_1761 group;
    public final int maxCount;

    public class_1792(class_1793 settings) {
        this.group = settings.group;
        this.maxCount = settings.maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /**
     * Item.Settings: the creative tab and the max stack size.
     */
    public static class class_1793 {
        private class_1761 group;
        private int maxCount = 64;

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
