// Stand-in for Minecraft's KeyBinding (class_304): a named key on a code, held or not, and its presses
// not yet handled.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** A key going down or up reaches every binding on its code. */
    public static void onKey(int code, boolean down) {
        // Each key reaches all its bindings here; the game sends it to one.
        for (class_304 binding : ALL) {
            if (binding.code != code) continue;
            if (down) binding.timesPressed++;
            binding.pressed = down;
        }
    }

    /** The code of the binding with this name: "forward" for key.forward, "zoom" for key.mireclient.zoom. */
    public static int codeOf(String name) {
        for (class_304 binding : ALL)
            if (binding.translationKey.endsWith("." + name)) return binding.code;
        throw new IllegalArgumentException("no key binding named " + name);
    }

    @Override
    public String toString() { return translationKey + "=" + code; }
}
