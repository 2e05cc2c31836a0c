package com.brasazo.client.features;

import net.minecraft.class_310;
import net.minecraft.class_3283;

/**
 * Xray: toggles the bundled resource pack {@code mireclient:mirexray} and reloads resources.
 */
public class XrayFeature {

    private static boolean enabled = false;

    private static final String PACK_ID = "mireclient:mirexray";

    public static boolean isEnabled() { return enabled; }

    public static void setEnabled(boolean value) {
        // Skipping unchanged values avoids a needless resource reload, since every real change
        // ends in one.
        if (enabled == value) return;
        enabled = value;

        class_310 mc = class_310.method_1551();
        class_3283 rpm = mc.method_1520();
        if (value) rpm.method_49427(PACK_ID);
        else       rpm.method_49428(PACK_ID);
        mc.method_1521();
    }

    /**
     * Returns the same flag as isEnabled.
     */
    public static boolean isOre() { return enabled; }
}
