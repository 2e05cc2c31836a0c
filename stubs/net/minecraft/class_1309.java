// Stand-in for Minecraft's LivingEntity (class_1309): health, worn armour, status effects, item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health;
    private final float maxHealth;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final List<class_1293> effects = new ArrayList<>();
    protected boolean usingItem;

    public class_1309(String name, boolean nameTag, float health, float maxHealth) {
        super(name, nameTag);
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public boolean method_6115() { return usingItem; }
    public Collection<class_1293> method_6026() { return effects; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }

    @Override
    protected void baseTick() {
        super.baseTick();
        // An effect leaves the list once its count reaches zero, so one made with the game's
        // infinite duration, -1, goes on its first tick here.
        effects.removeIf(effect -> !effect.tick());
    }
}
