// Stand-in for Fabric Loader's ModContainer: a loaded mod and the folder it was found in.
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

public interface ModContainer {
    List<Path> getRootPaths();

    default Optional<Path> findPath(String file) {
        // Only the first root is searched here; Fabric Loader tries every root path.
        Path path = getRootPaths().get(0).resolve(file);
        return Files.exists(path) ? Optional.of(path) : Optional.empty();
    }
}
