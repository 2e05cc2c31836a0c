// Stand-in for Minecraft's Entity (class_1297): position, previous position, yaw, name, states.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final boolean nameTag;
    protected double x, y, z;
    public double field_6014, field_5969;
    protected float yaw;
    protected boolean sneaking, sprinting;
    private int fireTicks;

    public class_1297(String name, boolean nameTag) {
        this.name = name;
        this.nameTag = nameTag;
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }
    /** Whether a label shows over the entity: players, and mobs with a custom name. */
    public boolean hasNameTag() { return nameTag; }
    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public boolean isSprinting() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public int method_20802() { return fireTicks; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public int method_31477() { return (int) Math.floor(x); }
    public int method_31479() { return (int) Math.floor(z); }
    public class_2338 method_24515() { return new class_2338(method_31477(), (int) Math.floor(y), method_31479()); }

    /** Places the entity, its previous position with it. */
    public void setPos(double x, double y, double z, float yaw) {
        // Unlike the game's setPos, the previous x and z move too, so the entity starts with no
        // motion.
        this.x = field_6014 = x;
        this.y = y;
        this.z = field_5969 = z;
        this.yaw = yaw;
    }

    /** The horizontal direction from the yaw: 0 is south, 90 west, 180 north, 270 east. */
    public class_2350 method_5735() {
        class_2350[] horizontal = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    /** A 0.6 wide, 1.8 high box standing at the position. */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** A tick of the entity's own: a fire burns down. */
    protected void baseTick() {
        field_6014 = x;
        field_5969 = z;
        if (fireTicks > 0) fireTicks--;
    }
}
