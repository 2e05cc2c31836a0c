/*
 * Checks the HUD overlays by driving the shared Game through console commands and searching the
 * text of one drawn frame for colour-prefixed rows. MireConfig flags are static and the game
 * persists between tests, so each test first resets the info-panel flags and enters a world. Flags
 * that a test turns on itself, such as the armor, potion and crosshair ones, are not reset here
 * and stay on for later tests.
 */
package com.brasazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brasazo.client.hud.HudRenderer;
import com.brasazo.client.hud.PotionRenderer;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {

    @BeforeEach
    void inTheWorld() {
        MireConfig.hudEnabled = MireConfig.fpsEnabled = MireConfig.coordsEnabled = true;
        MireConfig.directionEnabled = MireConfig.speedEnabled = MireConfig.compassEnabled = true;
        MireConfig.editMode = MireConfig.keystrokesEnabled = false;
        Game.run("play");
        // Set false before every test, since the info panel test ends by pressing key 290 and
        // expects no FPS row afterwards; later tests need the panel drawn again.
        Game.MAIN.client.field_1690.field_1842 = false;
    }

    @Test
    void infoPanelShowsTheWorldAroundThePlayer() {
        // Moving from z -3 to z -2 across one tick is one block per tick, which at 20 ticks a
        // second gives the expected 20.00 m/s. Time 30500 is 6500 ticks into the game's second
        // day, which starts at 6:00, so it reads 12:30. Yaw 90 faces west.
        String frame = Game.run("player 10 64 -3 90", "tick", "player 10 64 -2 90", "tick", "time 30500", "light 7 12",
                "biome dark_forest", "look 11 64 -2 Stone", "ping 42", "frame");
        for (String row : new String[]{" FPS\n", "§f10, 64, -2", "§fWest §7(W)", "§f20.00 m/s", "§f42ms",
                "§fdark forest", "§fStone", "§fDay 1, 12:30", "§f7B/12S", " MB", "§6W"})
            assertTrue(frame.contains(row), row + " in " + frame);

        // A yaw of 450 is 90 plus a full turn, so the direction still reads West; the compass
        // strip shows SW beside the highlighted W.
        frame = Game.run("player 10 64 -2 450", "tick", "frame");
        assertTrue(frame.contains("§fWest §7(W)") && frame.contains("§7SW §6W"), frame);

        // Key 290 is F1 in GLFW codes.
        assertFalse(Game.run("press 290", "frame").contains("FPS"));
    }

    @Test
    void rowFlagsLeaveTheirRowsOut() {
        MireConfig.fpsEnabled = MireConfig.coordsEnabled = MireConfig.directionEnabled = MireConfig.speedEnabled = false;
        String frame = Game.run("tick", "frame");
        // Each check includes the leading space and trailing newline so it matches a row label and
        // not text elsewhere in the frame.
        for (String row : new String[]{"FPS", "XYZ", "Dir", "Spd"}) assertFalse(frame.contains(" " + row + "\n"), row);
        // CPS and RAM have no flag of their own, so they stay while the other rows go.
        assertTrue(frame.contains(" CPS\n") && frame.contains(" RAM\n"), frame);
    }

    @Test
    void pingComesFromThePlayerListThenTheServerElseShowsDashes() {
        assertTrue(Game.run("frame").contains("#ff888888 Ping"));
        // A server ping with no player-list entry changes the row colour from the grey shown when
        // neither is known.
        assertTrue(Game.run("ping server 180", "frame").contains("#ffff5555 Ping"));
        // After both are set, the player-list value of 42 is what is shown, so it wins over the
        // server's 180.
        assertTrue(Game.run("ping 42", "frame").contains("§f42ms"));
    }

    @Test
    void cpsCountsAHeldButtonOnce() {
        // The first press is held for three ticks and still counts as one click, so two presses
        // give L: 2.
        Game.run("hold attack", "tick", "tick", "tick", "release attack", "tick", "hold attack", "tick", "release attack");
        assertTrue(Game.run("frame").contains("§fL: 2 R: 0"));
    }

    @Test
    void keystrokesHighlightHeldKeys() {
        // Key 295 is the keystrokes binding, as registered in StartTest.
        Game.run("press 295", "tick", "hold forward", "hold sneak");
        String frame = Game.run("frame");
        // The keys are released before the assertions so a failure cannot leave them held for
        // later tests.
        Game.run("release forward", "release sneak");
        assertTrue(frame.contains("#ffffffff W") && frame.contains("#ffffaa00 Shift"), frame);
        assertTrue(frame.contains("#ff888888 A") && frame.contains("#ff888888 LMB"), frame);
    }

    @Test
    void armorRowsShowDurability() {
        MireConfig.armorHudEnabled = true;
        // The expected percentages match remaining durability truncated: (363 - 100) / 363 is
        // about 72.4%, giving 72% in green, and (195 - 180) / 195 is about 7.7%, giving 7% in red.
        String frame = Game.run("armor head Diamond_Helmet 363 100", "armor feet Iron_Boots 195 180", "frame");
        assertTrue(frame.contains("Diamond Helmet\n") && frame.contains("#ff55ff55 72%"), frame);
        assertTrue(frame.contains(" B\n") && frame.contains("#ffff5555 7%"), frame);
    }

    @Test
    void potionRowsShowLevelAndTimeLeft() {
        MireConfig.potionHudEnabled = true;
        // Amplifier 1 shows as level II. After one tick 1919 ticks remain, which is 95.95 seconds
        // and shows truncated as 1:35.
        String frame = Game.run("effect effect.minecraft.speed 1 1920 7cafc6", "tick", "frame");
        assertTrue(frame.contains("#ff7cafc6") && frame.contains("effect.minecraft.speed II"), frame);
        assertTrue(frame.contains("#ffaaaaaa 1:35"), frame);

        int width = PotionRenderer.boundsW;
        // The width is read, the panel is moved 100 to the right and drawn, then moved back, so
        // the test checks that the position does not change the measured width.
        MireConfig.potionHudX += 100;
        Game.run("frame");
        MireConfig.potionHudX -= 100;
        assertEquals(width, PotionRenderer.boundsW);
    }

    @Test
    void crosshairIndicatorShowsOnAPlayer() {
        MireConfig.crosshairIndicatorEnabled = true;
        // No sprite is drawn until the crosshair rests on a player.
        assertFalse(Game.run("frame").contains("sprite"));
        String frame = Game.run("entity player 2 64 0 20 20 Steve", "look Steve", "frame");
        assertTrue(frame.contains("sprite mireclient:crosshair_indicator 206 112 15 15 found"), frame);
    }

    @Test
    void editModeOutlinesPanelsAndDragsOneSavingOnRelease() throws IOException {
        // Key 296 is the edit HUD binding, and the hint in the frame names it as F7.
        String frame = Game.run("press 296", "tick", "frame");
        assertTrue(frame.contains("#ffff4444 HUD") && frame.contains("F7 to exit"), frame);

        int x = MireConfig.hudX, y = MireConfig.hudY;
        int grabX = HudRenderer.boundsX + 10, grabY = HudRenderer.boundsY + 10;
        // The grab point sits 10 pixels inside the panel's last drawn bounds; the mouse is then
        // dragged 40 right and 20 down while held.
        Game.run("mouse " + grabX + " " + grabY, "mouse down", "tick", "mouse " + (grabX + 40) + " " + (grabY + 20), "tick");
        assertEquals(x + 40, MireConfig.hudX);
        // During the drag hudX already follows the mouse, but the file does not yet hold the new
        // value.
        assertFalse(Files.readString(Game.RUN.toPath().resolve("config/mireclient.properties")).contains("hudX=" + (x + 40)));
        // Releasing the mouse is what writes the file; key 296 then leaves edit mode.
        Game.run("mouse up", "tick", "press 296", "tick");
        assertEquals(y + 20, MireConfig.hudY);
        assertTrue(Files.readString(Game.RUN.toPath().resolve("config/mireclient.properties")).contains("hudX=" + (x + 40)));
    }
}
