package com.brasazo.client;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;

/** The one stand-in game that every test drives through its console, started with a fresh run directory. */
public final class Game {
    public static final File RUN = new File("target/test-run");
    /**
     * Built once, on first use of this class, so every test shares one game and its state.
     */
    public static final Main MAIN = start();

    private static Main start() {
        // Reverse order removes files before their folders, which must be empty to be deleted.
        try (Stream<Path> files = RUN.exists() ? Files.walk(RUN.toPath()) : Stream.empty()) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Main(RUN);
    }

    /** Runs console commands in order and gives all that they printed. */
    public static String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String command : commands) out.append(MAIN.run(command));
        return out.toString();
    }
}
