// Stand-in for Xaero's World Map settings screen: a plain screen that names the context it edits and
// returns to its parent.
package xaero.map.gui;

import net.minecraft.class_437;
import net.minecraft.client.main.ModScreen;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;

public class GuiWorldMapSettings extends ModScreen {
    public GuiWorldMapSettings(class_437 parent, class_437 escape, BuiltInEditConfigScreenContexts context) {
        super("Xaero's World Map Settings (" + context + ")", parent);
    }
}
