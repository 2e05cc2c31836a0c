// Stand-in for Fabric Loader's FabricLoader: the mods that the stand-in loader found, their
// entrypoints, and the game's run directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.impl.Mods;
import net.minecraft.class_310;

public interface FabricLoader {

    static FabricLoader getInstance() { return Impl.INSTANCE; }

    Optional<ModContainer> getModContainer(String id);

    Path getGameDir();

    <T> List<T> getEntrypoints(String key, Class<T> type);

    final class Impl implements FabricLoader {
        private static final Impl INSTANCE = new Impl();

        @Override
        public Optional<ModContainer> getModContainer(String id) {
            return Mods.all().stream().filter(m -> m.id().equals(id)).findFirst()
                    .map(m -> (ModContainer) () -> List.of(m.root()));
        }

        @Override
        public Path getGameDir() { return class_310.method_1551().field_1697.toPath(); }

        @Override
        public <T> List<T> getEntrypoints(String key, Class<T> type) {
            List<T> list = new ArrayList<>();
            for (Mods.Mod mod : Mods.all())
                for (String name : mod.entrypoints().getOrDefault(key, List.of())) {
                    try {
                        // Each name is built with its public no-argument constructor; the
                        // Class::member references that Fabric Loader's default adapter also
                        // accepts fail here, with IllegalStateException rather than
                        // EntrypointException.
                        list.add(type.cast(Class.forName(name).getConstructor().newInstance()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("entrypoint " + name + " of " + mod.id(), e);
                    }
                }
            return list;
        }
    }
}
