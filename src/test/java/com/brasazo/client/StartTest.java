/*
 * Checks what loading the client leaves in place: the config file, the five key bindings in
 * registration order, both built-in packs listed with only vanilla_crystal enabled, and the gold
 * MireClient button on the title screen.
 */
package com.brasazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_3283;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void loadingRunsTheClientEntrypointWithItsMixins() {
        // Leaving the world through the pause menu puts the title screen up so its buttons can be
        // listed.
        String title = Game.run("play", "back", "click Save and Quit to Title", "screen");

        assertTrue(new File(Game.RUN, "config/mireclient.properties").isFile());
        assertEquals("[key.mireclient.clickgui=344, key.mireclient.keystrokes=295, key.mireclient.freecam=293, "
                + "key.mireclient.edithud=296, key.mireclient.zoom=67]", KeyBindingHelper.REGISTERED.toString());
        class_3283 packs = Game.MAIN.client.method_1520();
        assertTrue(packs.toString().contains("packs [mireclient:vanilla_crystal, mireclient:mirexray]"));
        assertTrue(packs.enabled.contains("mireclient:vanilla_crystal"));
        // The xray pack is listed but stays disabled until Xray is clicked, as WorldTest checks.
        assertTrue(!packs.enabled.contains("mireclient:mirexray"));
        assertTrue(title.contains("screen Title Screen") && title.contains("button MireClient (gold)"), title);
    }
}
