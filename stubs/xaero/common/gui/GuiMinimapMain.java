// Stand-in for Xaero's Minimap settings screen: a plain screen with a title that returns to its parent.
package xaero.common.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class GuiMinimapMain extends class_437 {
    private final class_437 parent;

    public GuiMinimapMain(class_437 parent) {
        super(class_2561.method_43470("Xaero's Minimap Settings"));
        this.parent = parent;
    }

    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
