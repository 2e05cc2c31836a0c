// Stand-in for Minecraft's ItemStack (class_1799): a named item with its damage.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799("Air", 0, 0);

    private final String name;
    private final int maxDamage, damage;

    public class_1799(String name, int maxDamage, int damage) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    /**
     * Only EMPTY is empty here; the game also counts air stacks.
     */
    public boolean method_7960() { return this == EMPTY; }
    public class_2561 method_7964() { return class_2561.method_43470(name); }
    public int method_7936() { return maxDamage; }
    public int method_7919() { return damage; }
}
