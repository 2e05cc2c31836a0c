// Stand-in for Minecraft's HostileEntity (class_1588).
package net.minecraft;

public class class_1588 extends class_1309 {
    public class_1588(String name, boolean nameTag, float health, float maxHealth) {
        super(name, nameTag, health, maxHealth);
    }
}
