package com.brasazo.client;

import com.brasazo.client.features.AutoSprint;
import com.brasazo.client.features.ChestESP;
import com.brasazo.client.features.ESPRenderer;
import com.brasazo.client.features.PerformanceFeature;
import com.brasazo.client.features.PlayerESP;
import com.brasazo.client.features.ZoomFeature;
import com.brasazo.client.hud.ArmorRenderer;
import com.brasazo.client.hud.HudRenderer;
import com.brasazo.client.hud.KeystrokesRenderer;
import com.brasazo.client.hud.PotionRenderer;
import com.brasazo.client.ui.ClickGUI;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5498;
import net.xolt.freecam.Freecam;

import org.lwjgl.glfw.GLFW;

public class MireClient implements ClientModInitializer {

    public static final String MOD_ID = "mireclient";

    private static class_304 clickGuiKey;
    private static class_304 keystrokesKey;
    private static class_304 freecamKey;
    private static class_304 editHudKey;
    private static class_304 zoomKey;

    // Edit mode drag state
    private enum DragTarget { NONE, HUD, KEYSTROKES, ARMOR, POTION }
    private static DragTarget dragTarget = DragTarget.NONE;
    private static int dragOffX, dragOffY;
    private static boolean wasLeftDown = false;

    @Override
    public void onInitializeClient() {
        MireConfig.load();
        ESPRenderer.register();

        FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent(container -> {
            ResourceManagerHelper.registerBuiltinResourcePack(
                class_2960.method_60655(MOD_ID, "vanilla_crystal"),
                container, class_2561.method_43470("Vanilla+ 3D Crystal"), ResourcePackActivationType.ALWAYS_ENABLED);
            ResourceManagerHelper.registerBuiltinResourcePack(
                class_2960.method_60655(MOD_ID, "mirexray"),
                container, class_2561.method_43470("MireClient Xray"), ResourcePackActivationType.NORMAL);
        });

        clickGuiKey  = KeyBindingHelper.registerKeyBinding(new class_304("key.mireclient.clickgui",  GLFW.GLFW_KEY_RIGHT_SHIFT, "category.mireclient"));
        keystrokesKey= KeyBindingHelper.registerKeyBinding(new class_304("key.mireclient.keystrokes", GLFW.GLFW_KEY_F6, "category.mireclient"));
        freecamKey   = KeyBindingHelper.registerKeyBinding(new class_304("key.mireclient.freecam",    GLFW.GLFW_KEY_F4, "category.mireclient"));
        editHudKey   = KeyBindingHelper.registerKeyBinding(new class_304("key.mireclient.edithud",    GLFW.GLFW_KEY_F7, "category.mireclient"));
        zoomKey      = KeyBindingHelper.registerKeyBinding(new class_304("key.mireclient.zoom",       GLFW.GLFW_KEY_C, "category.mireclient"));

        // END_CLIENT_TICK: normal game ticking
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            if (clickGuiKey.method_1436())
                client.method_1507(new ClickGUI(client.field_1755));

            if (keystrokesKey.method_1436()) {
                MireConfig.keystrokesEnabled = !MireConfig.keystrokesEnabled;
                MireConfig.save();
            }
            if (freecamKey.method_1436()) {
                Freecam.toggle();
                MireConfig.freecamEnabled = Freecam.isEnabled();
                MireConfig.save();
            }
            if (editHudKey.method_1436()) {
                MireConfig.editMode = !MireConfig.editMode;
                if (!MireConfig.editMode) dragTarget = DragTarget.NONE;
                MireConfig.save();
            }
            if (zoomKey.method_1436())
                ZoomFeature.toggle();

            // EDIT MODE DRAG
            if (MireConfig.editMode) {
                long window = client.method_22683().method_4490();
                double[] gx = new double[1], gy = new double[1];
                GLFW.glfwGetCursorPos(window, gx, gy);
                double scale = client.method_22683().method_4495();
                double mx = gx[0] / scale;
                double my = gy[0] / scale;

                boolean leftDown = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
                int imx = (int) mx, imy = (int) my;

                if (leftDown && !wasLeftDown) {
                    // Priority: HUD > KEYSTROKES > ARMOR > POTION
                    if (imx >= HudRenderer.boundsX && imx <= HudRenderer.boundsX + HudRenderer.boundsW
                            && imy >= HudRenderer.boundsY && imy <= HudRenderer.boundsY + HudRenderer.boundsH) {
                        dragTarget = DragTarget.HUD;
                        dragOffX = imx - MireConfig.hudX;
                        dragOffY = imy - MireConfig.hudY;
                    } else if (imx >= KeystrokesRenderer.boundsX && imx <= KeystrokesRenderer.boundsX + KeystrokesRenderer.boundsW
                            && imy >= KeystrokesRenderer.boundsY && imy <= KeystrokesRenderer.boundsY + KeystrokesRenderer.boundsH) {
                        dragTarget = DragTarget.KEYSTROKES;
                        int w = client.method_22683().method_4486(), h = client.method_22683().method_4502();
                        dragOffX = imx - (w - 75 + MireConfig.keystrokesX);
                        dragOffY = imy - (h - 135 + MireConfig.keystrokesY);
                    } else if (imx >= ArmorRenderer.boundsX && imx <= ArmorRenderer.boundsX + ArmorRenderer.boundsW
                            && imy >= ArmorRenderer.boundsY && imy <= ArmorRenderer.boundsY + ArmorRenderer.boundsH) {
                        dragTarget = DragTarget.ARMOR;
                        dragOffX = imx - MireConfig.armorHudX;
                        dragOffY = imy - MireConfig.armorHudY;
                    } else if (imx >= PotionRenderer.boundsX && imx <= PotionRenderer.boundsX + PotionRenderer.boundsW
                            && imy >= PotionRenderer.boundsY && imy <= PotionRenderer.boundsY + PotionRenderer.boundsH) {
                        dragTarget = DragTarget.POTION;
                        dragOffX = imx - MireConfig.potionHudX;
                        dragOffY = imy - MireConfig.potionHudY;
                    }
                }

                if (leftDown && dragTarget == DragTarget.HUD) {
                    MireConfig.hudX = Math.max(0, imx - dragOffX);
                    MireConfig.hudY = Math.max(0, imy - dragOffY);
                } else if (leftDown && dragTarget == DragTarget.KEYSTROKES) {
                    int w = client.method_22683().method_4486(), h = client.method_22683().method_4502();
                    MireConfig.keystrokesX = imx - dragOffX - (w - 75);
                    MireConfig.keystrokesY = imy - dragOffY - (h - 135);
                } else if (leftDown && dragTarget == DragTarget.ARMOR) {
                    MireConfig.armorHudX = Math.max(0, imx - dragOffX);
                    MireConfig.armorHudY = Math.max(0, imy - dragOffY);
                } else if (leftDown && dragTarget == DragTarget.POTION) {
                    MireConfig.potionHudX = Math.max(0, imx - dragOffX);
                    MireConfig.potionHudY = Math.max(0, imy - dragOffY);
                }

                if (!leftDown && wasLeftDown && dragTarget != DragTarget.NONE) {
                    MireConfig.save();
                    dragTarget = DragTarget.NONE;
                }
                wasLeftDown = leftDown;
            } else {
                wasLeftDown = false;
                dragTarget = DragTarget.NONE;
            }

            // No-overlay: reset the player's overlay counter while it is positive
            if (MireConfig.noOverlayEnabled && client.field_1724.method_20802() > 0)
                client.field_1724.method_20803(-20);

            ChestESP.tick();
            PlayerESP.tick();
            PerformanceFeature.tick();
            Freecam.postTick(client);
            HudRenderer.tickCps();
            AutoSprint.tick();
        });

        // START_CLIENT_TICK: freecam pre-tick and zoom perspective handling
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;
            Freecam.preTick(client);
            if (ZoomFeature.isZooming() && !client.field_1690.method_31044().method_31034())
                client.field_1690.method_31043(class_5498.field_26664);
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) Freecam.onDisconnect();
        });
    }
}
