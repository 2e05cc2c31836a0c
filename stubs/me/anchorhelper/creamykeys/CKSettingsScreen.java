// Stand-in for Creamy Keys' settings screen: a plain screen with a title that returns to its parent.
package me.anchorhelper.creamykeys;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class CKSettingsScreen extends class_437 {
    private final class_437 parent;

    public CKSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Creamy Keys Settings"));
        this.parent = parent;
    }

    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
