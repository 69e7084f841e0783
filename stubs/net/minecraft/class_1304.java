// Stand-in for Minecraft's EquipmentSlot; not in the mod jar.
package net.minecraft;

public enum class_1304 {
    /** Main hand. */
    field_6173(0),
    /** Feet. */
    field_6166(0),
    /** Legs. */
    field_6172(1),
    /** Chest. */
    field_6174(2),
    /** Head. */
    field_6169(3);

    private final int entitySlotId;

    class_1304(int entitySlotId) {
        this.entitySlotId = entitySlotId;
    }

    /** The entity slot id. */
    public int method_5927() {
        return entitySlotId;
    }
}
