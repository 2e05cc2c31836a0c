// Stand-in for Creamy Keys' settings screen: a plain screen with a title that returns to its parent.
package me.anchorhelper.creamykeys;

import net.minecraft.class_437;
import net.minecraft.client.main.ModScreen;

public class CKSettingsScreen extends ModScreen {
    public CKSettingsScreen(class_437 parent) { super("Creamy Keys Settings", parent); }
}
