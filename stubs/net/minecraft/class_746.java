// Stand-in for Minecraft's ClientPlayerEntity (class_746): the player, moved by the console and by
// its keys in its tick.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944 = new class_634();
    private class_243 moveTo;

    public class_746() {
        super("Player", 20, 20);
    }

    /** The player walks to a point during the next tick. */
    public void moveTo(double x, double y, double z, float yaw) {
        moveTo = new class_243(x, y, z);
        this.yaw = yaw;
    }

    /**
     * Only moves to the console's point and reads keys; the game's tick also simulates movement.
     */
    public void method_5773() {
        baseTick();
        if (moveTo != null) {
            x = moveTo.field_1352;
            y = moveTo.field_1351;
            z = moveTo.field_1350;
            moveTo = null;
        }
        class_315 options = class_310.method_1551().field_1690;
        sneaking = options.field_1832.method_1434();
        usingItem = options.field_1904.method_1434();
        if (sneaking || !options.field_1894.method_1434()) sprinting = false;
    }
}
