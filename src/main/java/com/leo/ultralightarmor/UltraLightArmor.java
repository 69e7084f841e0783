/*
 * Entry point: loads the armor config, then registers the armor items.
 */
package com.leo.ultralightarmor;

import com.leo.ultralightarmor.config.ArmorConfig;
import com.leo.ultralightarmor.item.ModItems;

import net.fabricmc.api.ModInitializer;

public class UltraLightArmor implements ModInitializer {

    public static final String MOD_ID = "ultralightarmor";

    @Override
    public void onInitialize() {
        // Must run before registration so the materials already hold the file's values when items
        // are created.
        ArmorConfig.load();
        ModItems.register();
    }
}
