// The stand-in game's console: starts the client with the mods loaded, on its title screen, and runs
// commands from standard input, one a line, printing what each did. It is the host's part: the
// keyboard, the mouse, the world and the screens of the real game in their plainest form.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.caffeinemc.mods.sodium.client.SodiumClientMod;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.xolt.freecam.Freecam;
import xaero.common.platform.services.FabricPlatformHelper;
import xaero.map.WorldMapFabric;

/**
 * Drives the game from a text console rather than starting it as Minecraft's own entry point does,
 * which parses named launch options such as the game directory. The only argument taken here is
 * the run directory, "run" when none is given. The title screen's listing is printed first. After
 * that, each non-blank line of standard input is split on whitespace and sent by its first word to
 * one handler, which changes the client, player or world directly. A runtime error in a command is
 * printed, and the loop goes on until quit clears the running flag or input ends.
 */
public class Main {
    private static final List<String> SLOTS = List.of("feet", "legs", "chest", "head");
    private static final List<String> HOSTILE = List.of("zombie", "skeleton", "creeper", "spider");

    public final class_310 client;

    public Main(File runDirectory) {
        client = new class_310(runDirectory);
    }

    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Main game = new Main(new File(args.length > 0 ? args[0] : "run"));
        out.println("MireClient on the stand-in game. Commands one a line (see README.md); quit ends.");
        out.print(game.run("screen"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; game.client.running && (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                out.print(game.run(line));
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
        }
        System.exit(0);
    }

    /** Runs one command line; gives what it printed, and the new screen where the screen changed. */
    public String run(String line) {
        class_437 before = client.field_1755;
        String out = command(line.trim().split("\\s+"));
        if (client.field_1755 != before) out += "screen now: " + title() + "\n";
        return out;
    }

    private String command(String[] a) {
        class_746 p = client.field_1724;
        class_638 world = client.field_1687;
        switch (a[0]) {
            case "play" -> client.joinWorld();
            case "press" -> { key(a[1], true); key(a[1], false); }
            case "hold" -> key(a[1], true);
            case "release" -> key(a[1], false);
            case "back" -> back();
            case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) client.tick(); }
            case "frame" -> { return String.join("\n", client.render().drawn) + "\n"; }
            case "screen" -> { return screen(); }
            case "click" -> widget(String.join(" ", Arrays.copyOfRange(a, 1, a.length)), class_4185.class).method_25306();
            case "slide" -> {
                class_357 slider = widget(String.join(" ", Arrays.copyOfRange(a, 1, a.length - 1)), class_357.class);
                slider.setValue(Double.parseDouble(a[a.length - 1]));
                return slider.method_25369().getString() + "\n";
            }
            case "show" -> { return show(); }
            case "quit" -> client.running = false;
            case "use" -> client.method_1583();
            case "chat" -> client.method_1507(new class_408());
            case "inventory" -> client.method_1507(new class_465(class_2561.method_43470("Inventory")));
            case "modmenu" -> {
                for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class))
                    client.method_1507(api.getModConfigScreenFactory().create(client.field_1755));
            }
            case "xaero" -> {
                return "minimap file " + new FabricPlatformHelper().getModFile("xaerominimap")
                        + "\nworld map file " + new WorldMapFabric().fetchModFile() + "\n";
            }
            case "mouse" -> {
                if (a[1].equals("down") || a[1].equals("up")) client.method_22683().pressMouse(a[1].equals("down"));
                else client.method_22683().moveMouse(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            }
            case "player" -> p.moveTo(num(a[1]), num(a[2]), num(a[3]), (float) num(a[4]));
            case "armor" -> p.equipment.put(class_1304.values()[SLOTS.indexOf(a[1])],
                    new class_1799(name(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])));
            case "effect" -> p.effects.add(new class_1293(class_6880.of(new class_1291(a[1], Integer.parseInt(a[4], 16)), null),
                    Integer.parseInt(a[3]), Integer.parseInt(a[2])));
            case "fire" -> p.method_20803(Integer.parseInt(a[1]));
            case "time" -> world.timeOfDay = Long.parseLong(a[1]);
            case "light" -> world.setLight(p.method_24515(), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
            case "biome" -> world.chunkAt(p.method_24515()).biome = a[1];
            case "weather" -> { world.rain = (float) num(a[1]); world.thunder = (float) num(a[2]); }
            case "ping" -> {
                if (a[1].equals("server")) client.currentServer = new class_642(Long.parseLong(a[2]));
                else p.field_3944.playerList.put(p.method_5667(), new class_640(Integer.parseInt(a[1])));
            }
            case "look" -> look(a, world);
            case "block" -> {
                class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                world.setBlock(pos, name(a[4]));
                world.chunkAt(pos).method_12214().put(pos, switch (a[4]) {
                    case "chest" -> new class_2595(pos);
                    case "barrel" -> new class_3719(pos);
                    case "shulker_box" -> new class_2627(pos);
                    case "ender_chest" -> new class_2611(pos);
                    case "furnace" -> new class_3866(pos);
                    case "hopper" -> new class_2614(pos);
                    default -> new class_2586(pos);
                });
            }
            case "entity" -> {
                String name = a.length > 7 ? name(a[7]) : null;
                float health = (float) num(a[5]), max = (float) num(a[6]);
                class_1309 e = a[1].equals("player") ? new class_1657(name == null ? "Player" : name, health, max)
                        : HOSTILE.contains(a[1]) ? new class_1588(name == null ? a[1] : name, name != null, health, max)
                        : new class_1296(name == null ? a[1] : name, name != null, health, max);
                e.setPos(num(a[2]), num(a[3]), num(a[4]), 0);
                world.entities.add(e);
            }
            default -> { return "unknown command " + a[0] + "\n"; }
        }
        return "ok\n";
    }

    /** A key by GLFW code or binding name. Esc closes; other keys reach the bindings only with no screen open. */
    private void key(String name, boolean down) {
        int code = name.matches("\\d+") ? Integer.parseInt(name) : class_304.codeOf(name);
        class_315 options = client.field_1690;
        if (code == 256) {
            if (down) back();
        } else if (down && client.field_1755 != null) {
            return;
        } else if (code == 290) {
            if (down) options.field_1842 = !options.field_1842;
        } else if (code == 294) {
            if (down) options.method_31043(options.method_31044().next());
        } else {
            class_304.onKey(code, down);
        }
    }

    private void back() {
        if (client.field_1755 != null) client.field_1755.method_25419();
        else if (client.field_1687 != null) client.method_1507(new class_433());
    }

    /** The crosshair on a block (X Y Z NAME), on an entity by name, or on nothing. */
    private void look(String[] a, class_638 world) {
        client.field_1692 = null;
        client.field_1765 = new class_239(class_239.class_240.field_1333);
        if (a.length == 5) {
            class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
            world.setBlock(pos, name(a[4]));
            client.field_1765 = new class_3965(pos);
        } else if (a.length == 2) {
            for (class_1297 e : world.method_18112())
                if (e.method_5477().getString().equals(name(a[1]))) client.field_1692 = e;
            if (client.field_1692 == null) throw new IllegalArgumentException("no entity named " + a[1]);
            client.field_1765 = new class_239(class_239.class_240.field_1331);
        }
    }

    private String title() {
        return client.field_1755 == null ? "none (in the world)" : client.field_1755.method_25440().getString();
    }

    private String screen() {
        StringBuilder sb = new StringBuilder("screen ").append(title()).append('\n');
        if (client.field_1755 == null) return sb.toString();
        for (class_364 child : client.field_1755.method_25396()) {
            if (!(child instanceof class_339 w)) continue;
            class_124 color = ((class_5250) w.method_25369()).formatting();
            sb.append(w instanceof class_357 ? "slider " : "button ").append(w.method_25369().getString())
                    .append(" (").append(color == null ? "plain" : color.colorName).append(")\n");
        }
        return sb.toString();
    }

    /** The widget of this kind whose label is this, else the first whose label starts with it. */
    private <T extends class_339> T widget(String label, Class<T> kind) {
        List<T> widgets = client.field_1755.method_25396().stream().filter(kind::isInstance).map(kind::cast).toList();
        return widgets.stream().filter(w -> w.method_25369().getString().equals(label)).findFirst()
                .or(() -> widgets.stream().filter(w -> w.method_25369().getString().startsWith(label)).findFirst())
                .orElseThrow(() -> new IllegalArgumentException("no button " + label + " on " + title()));
    }

    private String show() {
        class_315 o = client.field_1690;
        StringBuilder sb = new StringBuilder();
        o.all.forEach(option -> sb.append(option).append('\n'));
        sb.append("getFov ").append(client.gameRenderer.method_3196(null, 1f, true))
                .append("\nperspective ").append(o.method_31044())
                .append("\nhudHidden ").append(o.field_1842)
                .append("\nitemUseCooldown ").append(client.field_1752)
                .append('\n').append(SodiumClientMod.options().quality)
                .append('\n').append(client.method_1520()).append(", reloads ").append(client.reloads)
                .append("\nfreecam ").append(Freecam.isEnabled()).append(", ticks ").append(Freecam.preTicks)
                .append(" pre ").append(Freecam.postTicks).append(" post\n");
        if (client.field_1724 != null)
            sb.append("sprinting ").append(client.field_1724.isSprinting())
                    .append("\nfireTicks ").append(client.field_1724.method_20802())
                    .append("\nrain ").append(client.field_1687.method_8430(1f))
                    .append(", thunder ").append(client.field_1687.method_8478(1f)).append('\n');
        return sb.toString();
    }

    private static double num(String s) { return Double.parseDouble(s); }

    /** Names on the console take underscores for spaces. */
    private static String name(String s) { return s.replace('_', ' '); }
}
