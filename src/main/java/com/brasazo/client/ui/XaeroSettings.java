package com.brasazo.client.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Reflective access to Xaero's Minimap/World Map settings screens.
 * Returns false if a screen cannot be opened.
 */
public final class XaeroSettings {
    private XaeroSettings() {}

    public static boolean openMinimap(class_437 parent) {
        try {
            Class<?> cls = Class.forName("xaero.common.gui.GuiMinimapMain");
            Object screen = cls.getConstructor(class_437.class).newInstance(parent);
            class_310.method_1551().method_1507((class_437) screen);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean openWorldMap(class_437 parent) {
        try {
            ClassLoader cl = XaeroSettings.class.getClassLoader();
            // Look up the "CLIENT" edit config screen context via reflection too.
            Class<?> ctxClass = Class.forName("xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts", true, cl);
            Object ctx = null;
            for (Field f : ctxClass.getFields()) {
                if (f.getName().equals("CLIENT")) {
                    ctx = f.get(null);
                    break;
                }
            }
            Class<?> cls = Class.forName("xaero.map.gui.GuiWorldMapSettings", true, cl);
            // Use the three-argument constructor: (parent, null, context)
            Object screen = null;
            for (Constructor<?> c : cls.getConstructors()) {
                if (c.getParameterCount() == 3) {
                    screen = c.newInstance(parent, null, ctx);
                    break;
                }
            }
            if (screen == null) return false;
            class_310.method_1551().method_1507((class_437) screen);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
