// Stand-in for Minecraft's MinecraftClient (class_310): the client's state, its tick and its frame.
// Its constructor calls the mods' client entrypoints once it is the instance and has its run
// directory, as the real game does.
package net.minecraft;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_1297 field_1692;
    public final File field_1697;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_636 field_1761;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public int field_1752;

    private final class_1041 window = new class_1041();
    private final class_3283 resourcePackManager = new class_3283();
    public final class_757 gameRenderer = new class_757();
    private final class_329 inGameHud = new class_329();
    private final class_897<class_1297, class_10017> entityRenderer = new class_897<>();
    private final Deque<Long> frameTimes = new ArrayDeque<>();
    public class_642 currentServer;
    public int reloads;
    public boolean running = true;

    public class_310(File runDirectory) {
        instance = this;
        field_1697 = runDirectory;
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class))
            mod.onInitializeClient();
        method_1507(new class_442());
    }

    public static class_310 method_1551() { return instance; }

    /** With no world, no screen means the title screen. */
    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) screen = new class_442();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public class_3283 method_1520() { return resourcePackManager; }

    public CompletableFuture<Void> method_1521() {
        // The game's reload runs later and completes the future when done; this stub only counts
        // the reload and returns a future that is already complete.
        reloads++;
        return CompletableFuture.completedFuture(null);
    }

    public class_642 method_1558() { return currentServer; }

    public class_1041 method_22683() { return window; }

    /** The frames rendered in the last second. */
    public int method_47599() {
        long now = System.currentTimeMillis();
        frameTimes.removeIf(t -> now - t > 1000);
        return frameTimes.size();
    }

    /** A right click: using an item starts its cooldown. */
    public void method_1583() {
        // This only starts the cooldown; the game's own also uses the held item or the block aimed
        // at.
        field_1752 = 4;
    }

    /** Joins a small world, as the title screen's Singleplayer does. */
    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746();
        field_1724.setPos(0.5, 64, 0.5, 0);
        field_1687.entities.add(field_1724);
        field_1761 = new class_636();
        field_1765 = new class_239(class_239.class_240.field_1333);
        field_1692 = null;
        currentServer = null;
        method_1507(null);
    }

    /** Leaves the world for the title screen, as Save and Quit to Title does. */
    public void disconnect() {
        field_1687 = null;
        field_1724 = null;
        field_1761 = null;
        field_1765 = null;
        field_1692 = null;
        method_1507(new class_442());
    }

    /** One client tick: input events, START_CLIENT_TICK, the world and the player, END_CLIENT_TICK. */
    public void tick() {
        GLFW.glfwPollEvents();
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (field_1752 > 0) field_1752--;
        if (field_1687 != null) {
            field_1687.timeOfDay++;
            field_1724.method_5773();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame: the world pass, then the in-game HUD, then the open screen. */
    public class_332 render() {
        frameTimes.add(System.currentTimeMillis());
        class_332 context = new class_332(window);
        if (field_1687 != null) {
            class_4184 camera = new class_4184(new class_243(field_1724.method_23317(), field_1724.method_23318() + 1.62, field_1724.method_23321()));
            class_4587 matrices = new class_4587();
            class_332.World world = context.new World(camera.method_19326());
            // This fires before the other entities are drawn, unlike the game, where the entities
            // are drawn first and this event follows them.
            WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldPass(matrices, world, camera));
            world.flush();
            for (class_1297 entity : field_1687.method_18112()) {
                if (entity == field_1724) continue;
                class_10017 state = new class_10017();
                entityRenderer.method_62354(entity, state, 1f);
                entityRenderer.method_3936(state, matrices, world, 0xF000F0);
            }
            inGameHud.method_1753(context, new class_9779() {});
        }
        if (field_1755 != null) field_1755.method_25394(context, 0, 0, 1f);
        return context;
    }

    private record WorldPass(class_4587 matrixStack, class_4597 consumers, class_4184 camera) implements WorldRenderContext {}
}
