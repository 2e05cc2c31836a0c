// Stand-in for ShulkerBoxTooltip's configuration file: config/shulkerboxtooltip.txt in the game
// directory.
package com.misterpemodder.shulkerboxtooltip.impl.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigurationHandler {
    public static Path file() {
        return FabricLoader.getInstance().getGameDir().resolve("config/shulkerboxtooltip.txt");
    }

    public static Configuration readFromFile() {
        Configuration config = new Configuration();
        try {
            if (Files.exists(file())) config.preview.enable = Files.readString(file()).trim().equals("preview.enable=true");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public static void saveToFile(Configuration config) {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), "preview.enable=" + config.preview.enable);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
