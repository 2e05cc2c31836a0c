// Stand-in for Creamy Keys' configuration: whether it is on, kept in config/creamykeys.txt in the game
// directory. INSTANCE stays null until the configuration is loaded.
package me.anchorhelper.creamykeys.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class CKConfig {
    public static CKConfig INSTANCE;

    public boolean enabled = true;

    private static Path file() {
        return FabricLoader.getInstance().getGameDir().resolve("config/creamykeys.txt");
    }

    public static CKConfig load() {
        CKConfig config = new CKConfig();
        try {
            if (Files.exists(file())) config.enabled = Files.readString(file()).trim().equals("enabled=true");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        INSTANCE = config;
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), "enabled=" + enabled);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
