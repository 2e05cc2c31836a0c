/*
 * Checks the player-facing features (zoom, custom FOV, fullbright, FPS boost, fast use and auto
 * sprint) by toggling them in the Click GUI and reading the game's state from the show command.
 * Before each test the features are switched off, zoom is set to a quarter and the FOV to default,
 * so results do not depend on test order.
 */
package com.brasazo.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brasazo.client.features.ZoomFeature;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerTest {

    @BeforeEach
    void inTheWorld() {
        MireConfig.zoomEnabled = true;
        MireConfig.zoomLevel = 0.25f;
        MireConfig.customFov = 0;
        MireConfig.fullbrightEnabled = MireConfig.fpsBoostEnabled = MireConfig.fastUseEnabled = MireConfig.autoSprintEnabled = false;
        // Zoom state is held apart from the config flag, so it is cleared directly as well.
        ZoomFeature.set(false);
        Game.run("play", "tick");
    }

    /** Clicks Click GUI buttons, then returns to the world and ticks. */
    private static String gui(String... labels) {
        // Key 344 opens the Click GUI; after the clicks, back and a tick let the toggles take
        // effect before show prints the state.
        Game.run("press 344", "tick");
        for (String label : labels) Game.run("click " + label);
        return Game.run("back", "tick", "show");
    }

    @Test
    void zoomNarrowsTheViewAndKeepsFirstPerson() {
        // Key 67 is the zoom binding; 70 times the 0.25 zoom level gives 17.5.
        assertTrue(Game.run("press 67", "tick", "show").contains("getFov 17.5"));
        // Key 294 switches to third person, and the FOV returns to 70 until the next tick.
        assertTrue(Game.run("press 294", "show").contains("getFov 70.0\nperspective third person back"));
        // On that tick zoom forces first person again and the narrowed FOV returns.
        assertTrue(Game.run("tick", "show").contains("getFov 17.5\nperspective first person"));
        // Opening chat ends the zoom.
        assertTrue(Game.run("chat", "show").contains("getFov 70.0"));
    }

    @Test
    void customFovReplacesTheGamesAndDefaultLeavesIt() {
        assertTrue(gui().contains("getFov 70.0"));
        // Each click advances the FOV cycle from the value on its label, Default to 50 to 70 to
        // 90, so after the third click the game reports 90.
        assertTrue(gui("FOV: Default", "FOV: 50", "FOV: 70").contains("getFov 90.0"));
    }

    @Test
    void fullbrightRaisesGammaAndRestoresIt() {
        assertTrue(gui("Fullbright").contains("gamma 16.0"));
        // A second click brings gamma back to its earlier 0.5.
        assertTrue(gui("Fullbright").contains("gamma 0.5"));
    }

    @Test
    void fpsBoostAppliesItsProfileAndRestoresIt() {
        String boosted = gui("FPS Boost");
        for (String option : new String[]{"entityShadows false", "enableVsync false", "renderDistance 15", "simulationDistance 5",
                "maxFps 260", "particles decreased", "biomeBlendRadius 0", "mipmapLevels 0", "graphicsMode fast",
                "fovEffectScale 0.0", "entityDistanceScaling 0.5", "sodium weather FAST, leaves FAST, vignette false"})
            assertTrue(boosted.contains(option + "\n"), option);
        // The second click restores the earlier settings, including Sodium's defaults.
        String restored = gui("FPS Boost");
        assertTrue(restored.contains("renderDistance 12\n") && restored.contains("particles all\n") && restored.contains("graphicsMode fancy\n"));
        assertTrue(restored.contains("sodium weather DEFAULT, leaves DEFAULT, vignette true"));
    }

    @Test
    void fastUseShortensTheItemUseCooldown() {
        assertTrue(Game.run("use", "show").contains("itemUseCooldown 4"));
        gui("Fast Use/Fast Place");
        assertTrue(Game.run("use", "show").contains("itemUseCooldown 1"));
    }

    @Test
    void autoSprintWhileWalkingForwardButNotSneaking() {
        gui("Auto Sprint");
        assertTrue(Game.run("hold forward", "tick", "show").contains("sprinting true"));
        String sneaking = Game.run("hold sneak", "tick", "show");
        // The keys are released before asserting so a failure cannot leave them held.
        Game.run("release sneak", "release forward");
        assertFalse(sneaking.contains("sprinting true"));
    }
}
