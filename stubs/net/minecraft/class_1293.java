// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect, its level and time left.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private final int amplifier;
    private int duration;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5578() { return amplifier; }
    public int method_5584() { return duration; }

    /** Counts a tick down; false once the effect has run out. */
    boolean tick() { return --duration > 0; }
}
