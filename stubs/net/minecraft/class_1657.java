// Stand-in for Minecraft's PlayerEntity (class_1657): a living entity whose name always shows.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(String name, float health, float maxHealth) {
        super(name, true, health, maxHealth);
    }
}
