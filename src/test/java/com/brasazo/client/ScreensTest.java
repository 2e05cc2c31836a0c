/*
 * Checks the mod's screens: the Click GUI's toggles and FOV cycle, the title and pause menu
 * buttons, the tint behind screens, the ModMenu config screen and saving. Settings are confirmed
 * both in MireConfig's static fields and in config/mireclient.properties under the run directory.
 */
package com.brasazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.class_4185;
import net.minecraft.class_442;

import org.junit.jupiter.api.Test;

class ScreensTest {

    private static String config() throws IOException {
        return Files.readString(Game.RUN.toPath().resolve("config/mireclient.properties"));
    }

    /** The y of the open screen's button with this label. */
    private static int buttonY(String label) {
        // Searches the open screen's children for the first class_4185 whose text equals the label
        // and returns its y; orElseThrow fails the test when there is no such button.
        return Game.MAIN.client.field_1755.method_25396().stream()
                .filter(c -> c instanceof class_4185 b && b.method_25369().getString().equals(label))
                .mapToInt(c -> ((class_4185) c).method_46427()).findFirst().orElseThrow();
    }

    @Test
    void clickGuiTogglesSavesAndReturns() throws IOException {
        MireConfig.noWeatherEnabled = false;
        assertTrue(Game.run("play", "press 344", "tick").contains("screen now: MireClient"));
        assertTrue(Game.run("click No Weather", "screen").contains("button No Weather (green)"));
        assertTrue(MireConfig.noWeatherEnabled && config().contains("noWeatherEnabled=true"));
        // Closing the Click GUI from the world leaves no screen open.
        assertTrue(Game.run("back").contains("screen now: none"));

        Game.run("press 344", "tick", "click Edit HUD");
        // Edit HUD must close the screen and turn edit mode on; it is turned off afterwards so
        // later tests draw normally.
        assertTrue(MireConfig.editMode && Game.MAIN.client.field_1755 == null);
        MireConfig.editMode = false;
    }

    @Test
    void fovCycleWrapsToDefault() {
        MireConfig.customFov = 0;
        Game.run("play", "press 344", "tick", "click FOV: Default", "click FOV: 50", "click FOV: 70", "click FOV: 90");
        assertTrue(Game.run("screen").contains("button FOV: 110 (green)"));
        // Clicking the 110 step wraps to Default, which is customFov 0 and shows red.
        assertTrue(Game.run("click FOV: 110", "screen").contains("button FOV: Default (red)"));
        assertEquals(0f, MireConfig.customFov);
    }

    @Test
    void titleScreenHasItsLookAndAMireClientButton() {
        String frame = Game.run("play", "back", "click Save and Quit to Title", "frame");
        assertFalse(frame.contains("panorama"));
        assertTrue(frame.contains("fill 0 0 427 240 #ff0a0e27") && frame.contains("#ff00e5ff MireClient"), frame);
        assertTrue(frame.contains("#ff888888 By jdoe"), frame);
        // At the 854x480 window the GUI area is 427x240, the size of the tint fill, so 216 is 24
        // above the bottom edge.
        assertEquals(216, buttonY("MireClient"));
        assertTrue(Game.run("click MireClient", "back").contains("screen now: Title Screen"));
    }

    @Test
    void pauseMenuButtonOpensTheClickGui() {
        Game.run("play", "press 256");
        assertEquals(180, buttonY("MireClient"));
        assertTrue(Game.run("click MireClient").contains("screen now: MireClient"));
        assertTrue(Game.run("back").contains("screen now: Game Menu"));
    }

    @Test
    void buttonPlacementIsClampedOnAShortScreen() {
        // A 400-pixel-high window gives a GUI height of 200, so the button is expected 24 above
        // that bottom, at 176.
        Game.MAIN.client.method_22683().setSize(854, 400);
        try {
            Game.MAIN.client.method_1507(new class_442());
            assertEquals(200 - 24, buttonY("MireClient"));
        } finally {
            // The size is restored in finally so later tests keep the 854x480 layout even if the
            // assertion fails.
            Game.MAIN.client.method_22683().setSize(854, 480);
        }
    }

    @Test
    void screensGetTheDarkTintOnceUnderTheirTitleButChatAndContainersKeepTheirs() {
        for (String open : new String[]{"press 344", "modmenu"}) {
            String frame = Game.run("play", open, "tick", "frame");
            int tint = frame.indexOf("fill 0 0 427 240 #ff0a0e27");
            // The first and last index of the tint fill must match, so it is drawn exactly once,
            // and the title must come after it.
            assertTrue(tint >= 0 && tint == frame.lastIndexOf("fill 0 0 427 240 #ff0a0e27"), frame);
            assertTrue(frame.indexOf("#ffc4904f §6Mire") > tint, frame);
        }
        // Chat and the inventory get no tint at all.
        assertFalse(Game.run("back", "chat", "frame").contains("#ff0a0e27"));
        assertFalse(Game.run("back", "inventory", "frame").contains("#ff0a0e27"));
    }

    @Test
    void configScreenFromModMenuSetsAndResets() throws IOException {
        MireConfig.autoSprintEnabled = false;
        MireConfig.zoomEnabled = true;
        assertTrue(Game.run("play", "modmenu").contains("screen now: MireConfig"));
        Game.run("click AutoSprint", "click Lang: ID");
        assertTrue(MireConfig.autoSprintEnabled && MireConfig.zoomEnabled && MireConfig.lang.equals("id_id"));
        // The AutoSprint button must sit below the zoom button.
        assertTrue(buttonY("AutoSprint") > buttonY("Zoom (Hold C)"));
        // Slider position 0.8 gives 40% and the config file is written at once.
        assertEquals("Zoom: 40%\n", Game.run("slide Zoom 0.8"));
        assertTrue(config().contains("zoomLevel=0.4"));

        Game.run("click Reset");
        assertFalse(MireConfig.autoSprintEnabled);
        assertEquals("en_us", MireConfig.lang);
        assertTrue(Game.run("back").contains("screen now: none"));
    }

    @Test
    void zoomSliderStopsAtFivePercent() {
        // Position 0.02 would be under the floor, so the slider stops at 5%.
        assertTrue(Game.run("play", "modmenu", "slide Zoom 0.02").endsWith("Zoom: 5%\n"));
        assertEquals(0.05f, MireConfig.zoomLevel);
    }

    @Test
    void settingsAreReadBackAtTheNextStart() {
        Game.run("play", "press 344", "tick", "click Mob Outline");
        boolean saved = MireConfig.mobEspEnabled;
        // The in-memory flag is flipped so load must read the saved value back from the file.
        MireConfig.mobEspEnabled = !saved;
        MireConfig.load();
        assertEquals(saved, MireConfig.mobEspEnabled);
    }
}
