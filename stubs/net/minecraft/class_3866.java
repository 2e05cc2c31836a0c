// Stand-in for Minecraft's FurnaceBlockEntity (class_3866).
package net.minecraft;

public class class_3866 extends class_2586 {
    public class_3866(class_2338 pos) { super(pos); }
}
