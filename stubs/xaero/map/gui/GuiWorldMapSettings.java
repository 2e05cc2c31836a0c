// Stand-in for Xaero's World Map settings screen: a plain screen that names the context it edits and
// returns to its parent.
package xaero.map.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;

public class GuiWorldMapSettings extends class_437 {
    private final class_437 parent;

    public GuiWorldMapSettings(class_437 parent, class_437 escape, BuiltInEditConfigScreenContexts context) {
        super(class_2561.method_43470("Xaero's World Map Settings (" + context + ")"));
        this.parent = parent;
    }

    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
