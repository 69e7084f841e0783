// Stand-in for Minecraft's Registry; not in the mod jar.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
    /** The item registry. */
    public static final class_2378<class_1792> field_11142 = new class_2378<>();

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * Registers the entry under the id and returns it.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    /** The entries by id, in the order they were registered. */
    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }

    /** The id the entry is registered under, or null. */
    public class_2960 getId(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) {
            if (e.getValue() == entry) return e.getKey();
        }
        return null;
    }
}
