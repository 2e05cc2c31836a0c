// Stand-in for OpSec's config screen: a plain screen with a title that returns to its parent.
package aurick.opsec.mod.config;

import net.minecraft.class_437;
import net.minecraft.client.main.ModScreen;

public class OpsecConfigScreen extends ModScreen {
    public OpsecConfigScreen(class_437 parent) { super("OpSec Settings", parent); }
}
