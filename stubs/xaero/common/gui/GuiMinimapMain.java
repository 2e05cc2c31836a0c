// Stand-in for Xaero's Minimap settings screen: a plain screen with a title that returns to its parent.
package xaero.common.gui;

import net.minecraft.class_437;
import net.minecraft.client.main.ModScreen;

public class GuiMinimapMain extends ModScreen {
    public GuiMinimapMain(class_437 parent) { super("Xaero's Minimap Settings", parent); }
}
