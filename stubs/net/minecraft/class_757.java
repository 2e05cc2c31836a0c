// Stand-in for Minecraft's GameRenderer (class_757): the field of view.
package net.minecraft;

public class class_757 {
    /** The FOV option while the view's FOV changes with it, else the fixed 70 that hand views use. */
    public float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // Returns the option unchanged; the game also scales it by the movement FOV multiplier and
        // changes it underwater.
        return changingFov ? class_310.method_1551().field_1690.method_41808().method_41753() : 70f;
    }
}
