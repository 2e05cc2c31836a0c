// Stand-in for OpSec's config screen: a plain screen with a title that returns to its parent.
package aurick.opsec.mod.config;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class OpsecConfigScreen extends class_437 {
    private final class_437 parent;

    public OpsecConfigScreen(class_437 parent) {
        super(class_2561.method_43470("OpSec Settings"));
        this.parent = parent;
    }

    @Override
    public void method_25419() { field_22787.method_1507(parent); }
}
