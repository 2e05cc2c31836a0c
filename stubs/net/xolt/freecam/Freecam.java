// Stand-in for the Freecam mod's main class: whether the free camera is on, and the ticks it ran.
package net.xolt.freecam;

import net.minecraft.class_310;

public class Freecam {
    private static boolean enabled;
    public static int preTicks, postTicks;

    public static boolean isEnabled() { return enabled; }

    public static void toggle() { enabled = !enabled; }

    public static void preTick(class_310 client) { if (enabled) preTicks++; }

    public static void postTick(class_310 client) { if (enabled) postTicks++; }

    public static void onDisconnect() { enabled = false; }
}
