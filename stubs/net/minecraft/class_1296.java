// Stand-in for Minecraft's PassiveEntity (class_1296).
package net.minecraft;

public class class_1296 extends class_1309 {
    public class_1296(String name, boolean nameTag, float health, float maxHealth) {
        super(name, nameTag, health, maxHealth);
    }
}
