// The stand-ins' plain screen for another mod's settings: a title, and Esc returns to its parent.
package net.minecraft.client.main;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModScreen extends class_437 {
    private final class_437 parent;

    public ModScreen(String title, class_437 parent) {
        super(class_2561.method_43470(title));
        this.parent = parent;
    }

    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
