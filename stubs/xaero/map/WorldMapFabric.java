// Stand-in for Xaero's World Map mod class: its own file, or null where it is not there.
package xaero.map;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class WorldMapFabric {
    public Path fetchModFile() {
        return FabricLoader.getInstance().getModContainer("xaeroworldmap").map(mod -> mod.getRootPaths().get(0)).orElse(null);
    }
}
