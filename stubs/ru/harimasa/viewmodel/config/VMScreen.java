// Stand-in for Viewmodel's config screen: a plain screen with a title that returns to its parent.
package ru.harimasa.viewmodel.config;

import net.minecraft.class_437;
import net.minecraft.client.main.ModScreen;

public class VMScreen extends ModScreen {
    private VMScreen(class_437 parent) { super("Viewmodel Settings", parent); }

    public static class_437 screen(class_437 parent) { return new VMScreen(parent); }
}
