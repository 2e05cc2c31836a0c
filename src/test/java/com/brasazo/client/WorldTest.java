/*
 * Checks the world features (chest, player and mob outlines, nametag health, no weather, no
 * overlay and xray) by placing blocks and entities through the shared Game and reading the frame
 * or state text. Each test starts in a world with these flags off, so each one switches on only
 * what it checks.
 */
package com.brasazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3283;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldTest {

    @BeforeEach
    void inTheWorld() {
        MireConfig.chestEspEnabled = MireConfig.playerEspEnabled = MireConfig.mobEspEnabled = false;
        MireConfig.nametagHealthEnabled = MireConfig.noWeatherEnabled = MireConfig.noOverlayEnabled = false;
        Game.run("play");
    }

    @Test
    void chestOutlinesAroundChestLikeBlocks() {
        MireConfig.chestEspEnabled = true;
        // A hopper counts as chest-like and is outlined in the same colour; the sign is not
        // outlined.
        String frame = Game.run("block 5 64 5 chest", "block -3 60 2 hopper", "block 7 64 7 sign", "tick 40", "frame");
        // A block outline covers one full block and is drawn as 12 lines, one per edge of the box.
        assertTrue(frame.contains("outline 5.0 64.0 5.0 to 6.0 65.0 6.0 #c4904f, 12 lines"), frame);
        assertTrue(frame.contains("outline -3.0 60.0 2.0 to -2.0 61.0 3.0 #c4904f"), frame);
        assertFalse(frame.contains("outline 7.0"), frame);
    }

    @Test
    void playerOutlinesWithinTheRadiusAndMobsOnlyWithMobOutline() {
        MireConfig.playerEspEnabled = true;
        Game.run("entity player 3 64 3 20 20 Steve", "entity player 60 64 0 20 20 Far", "entity zombie 6 64 0 20 20",
                "entity cow 8 64 -2 10 10");
        String frame = Game.run("tick 10", "frame");
        // The box around the player at 3, 64, 3 is 0.6 wide and 1.8 high; Far at x 60 is outside
        // the radius and gets no outline.
        assertTrue(frame.contains("outline 2.7 64.0 2.7 to 3.3 65.8 3.3 #ff4444, 12 lines"), frame);
        // With only player outlines on, neither the zombie's orange nor the cow's green appears.
        assertFalse(frame.contains("outline 59.7") || frame.contains("#ff8800") || frame.contains("#44ff44"), frame);

        MireConfig.mobEspEnabled = true;
        frame = Game.run("tick 10", "frame");
        assertTrue(frame.contains("outline 5.7 64.0 -0.3 to 6.3 65.8 0.3 #ff8800"), frame);
        assertTrue(frame.contains("outline 7.7 64.0 -2.3 to 8.3 65.8 -1.7 #44ff44"), frame);
    }

    @Test
    void nametagsShowHealth() {
        Game.run("entity player 3 64 3 15 20 Steve");
        // With the flag off the label is left plain.
        assertTrue(Game.run("frame").contains("label Steve\n"));
        MireConfig.nametagHealthEnabled = true;
        assertTrue(Game.run("frame").contains("label Steve§a ❤ 15\n"));
    }

    @Test
    void nametagHealthColourThresholds() {
        MireConfig.nametagHealthEnabled = true;
        String frame = Game.run("entity player 3 64 3 15 20 A", "entity player 4 64 3 8 20 B",
                "entity player 5 64 3 7.5 20 C", "entity zombie 6 64 3 0 20 Named", "frame");
        // A at 15 of 20 is green and B at 8 of 20 is yellow.
        assertTrue(frame.contains("label A§a ❤ 15\n") && frame.contains("label B§e ❤ 8\n"), frame);
        // C at 7.5 of 20 is red and keeps its decimal, while whole values print without one; the
        // zombie with 0 health keeps a plain label.
        assertTrue(frame.contains("label C§c ❤ 7.5\n") && frame.contains("label Named\n"), frame);
    }

    @Test
    void noWeatherZeroesRainAndThunder() {
        assertTrue(Game.run("weather 0.7 0.3", "show").contains("rain 0.7, thunder 0.3"));
        MireConfig.noWeatherEnabled = true;
        // The weather values set before stay set, but show reports both as zero once the flag is
        // on.
        assertTrue(Game.run("show").contains("rain 0.0, thunder 0.0"));
    }

    @Test
    void noOverlayPutsFireOut() {
        // One tick burns the 100 fire ticks down to 99.
        assertTrue(Game.run("fire 100", "tick", "show").contains("fireTicks 99"));
        MireConfig.noOverlayEnabled = true;
        // With the flag on, the next tick sets the fire ticks to -20.
        assertTrue(Game.run("tick", "show").contains("fireTicks -20"));
    }

    @Test
    void xrayEnablesItsPackAndReloads() {
        class_3283 packs = Game.MAIN.client.method_1520();
        // The reload count is read first so the test can check that each of the two clicks reloads
        // exactly once.
        int reloads = Game.MAIN.client.reloads;
        MireConfig.xrayEnabled = false;
        Game.run("press 344", "tick", "click Xray");
        assertTrue(packs.enabled.contains("mireclient:mirexray"));
        Game.run("click Xray");
        assertFalse(packs.enabled.contains("mireclient:mirexray"));
        assertEquals(reloads + 2, Game.MAIN.client.reloads);
    }

    @Test
    void aPackThatIsNotShippedIsNotRegistered() {
        class_2960 id = class_2960.method_60655("mireclient", "missing");
        // The pack id names no folder in the mod, so registration returns false and the pack
        // manager does not know the id.
        assertFalse(ResourceManagerHelper.registerBuiltinResourcePack(id,
                FabricLoader.getInstance().getModContainer("mireclient").orElseThrow(),
                class_2561.method_43470("Missing"), ResourcePackActivationType.NORMAL));
        assertFalse(Game.MAIN.client.method_1520().method_49427(id.toString()));
    }
}
