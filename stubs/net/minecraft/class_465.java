// Stand-in for Minecraft's HandledScreen (class_465): a container screen.
package net.minecraft;

public class class_465 extends class_437 {
    public class_465(class_2561 title) { super(title); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
