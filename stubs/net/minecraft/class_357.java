// Stand-in for Minecraft's SliderWidget (class_357): a value from 0 to 1 with its label.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    /** The slider dragged to a value: applied when it changed, then the label updated. */
    public void setValue(double value) {
        double old = field_22753;
        field_22753 = Math.max(0, Math.min(1, value));
        if (old != field_22753) method_25344();
        method_25346();
    }
}
