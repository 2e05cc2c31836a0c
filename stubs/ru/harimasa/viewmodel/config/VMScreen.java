// Stand-in for Viewmodel's config screen: a plain screen with a title that returns to its parent.
package ru.harimasa.viewmodel.config;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class VMScreen extends class_437 {
    private final class_437 parent;

    private VMScreen(class_437 parent) {
        super(class_2561.method_43470("Viewmodel Settings"));
        this.parent = parent;
    }

    public static class_437 screen(class_437 parent) { return new VMScreen(parent); }

    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
