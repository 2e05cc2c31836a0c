package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Only ever sets sprint to true while the key is pressed; nothing in this class sets it back to
 * false.
 */
public class AutoSprint {

    public static void tick() {
        if (!MireConfig.autoSprintEnabled) return;

        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        if (player == null) return;

        // Don't sprint when sneaking or using items
        if (player.method_5715() || player.method_6115()) return;

        if (mc.field_1690.field_1894.method_1434()) {
            player.method_5728(true);
        }
    }
}
