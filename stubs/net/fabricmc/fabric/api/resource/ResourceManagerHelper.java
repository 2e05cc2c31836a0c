// Stand-in for Fabric API's ResourceManagerHelper: a mod's built-in pack, from its resourcepacks/
// folder, joins the game's resource pack manager.
package net.fabricmc.fabric.api.resource;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public interface ResourceManagerHelper {
    static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, class_2561 displayName,
                                               ResourcePackActivationType activationType) {
        if (container.findPath("resourcepacks/" + id.method_12832()).isEmpty()) return false;
        class_310.method_1551().method_1520().add(id.toString(), displayName,
                activationType != ResourcePackActivationType.NORMAL);
        return true;
    }
}
