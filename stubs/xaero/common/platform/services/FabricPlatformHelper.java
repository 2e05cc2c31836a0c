// Stand-in for Xaero's Fabric platform helper: a mod's own file, or null where the mod is not there.
package xaero.common.platform.services;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper {
    public Path getModFile(String modId) {
        return FabricLoader.getInstance().getModContainer(modId).map(mod -> mod.getRootPaths().get(0)).orElse(null);
    }
}
