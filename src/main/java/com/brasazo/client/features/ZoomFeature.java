package com.brasazo.client.features;

import net.minecraft.class_310;

public class ZoomFeature {
    private static boolean zooming = false;

    /**
     * The stored flag is kept while a screen is open, so zoom returns when the screen closes.
     */
    public static boolean isZooming() {
        // Blocking zoom if any GUI/Screen is open
        if (class_310.method_1551().field_1755 != null) {
            return false;
        }
        return zooming;
    }

    public static void toggle() {
        zooming = !zooming;
    }

    public static void set(boolean value) {
        zooming = value;
    }
}
