package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import net.minecraft.class_310;

public class Fullbright {
    /**
     * A value of -1.0 means no gamma is saved. onEnable saves the current gamma only when nothing
     * is saved yet.
     */
    private static double originalGamma = -1.0;
    private static boolean wasEnabled = false;

    public static void tick() {
        class_310 mc = class_310.method_1551();
        // With no player, nothing changes. A config change made then takes effect once a player
        // exists.
        if (mc.field_1724 == null) return;

        boolean shouldBeEnabled = MireConfig.fullbrightEnabled;

        if (shouldBeEnabled && !wasEnabled) {
            onEnable();
            wasEnabled = true;
        } else if (!shouldBeEnabled && wasEnabled) {
            onDisable();
            wasEnabled = false;
        }
    }

    public static void onEnable() {
        class_310 mc = class_310.method_1551();
        if (originalGamma == -1.0) {
            originalGamma = mc.field_1690.method_42473().method_41753();
        }
        mc.field_1690.method_42473().method_41748(16.0);
    }

    public static void onDisable() {
        class_310 mc = class_310.method_1551();
        if (originalGamma != -1.0) {
            mc.field_1690.method_42473().method_41748(originalGamma);
            originalGamma = -1.0;
        }
    }
}
