/*
 * Checks the Click GUI buttons that reach other mods (Freecam, ShulkerBoxTooltip, Creamy Keys,
 * OpSec, Viewmodel and the two Xaero mods) through the shared Game. Their classes are test
 * replacements whose static fields and config files each test reads or resets directly. Every test
 * starts in a world with the Click GUI opened by key 344, which StartTest shows as the clickgui
 * binding.
 */
package com.brasazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misterpemodder.shulkerboxtooltip.ShulkerBoxTooltip;
import com.misterpemodder.shulkerboxtooltip.impl.config.ConfigurationHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.anchorhelper.creamykeys.config.CKConfig;
import net.xolt.freecam.Freecam;
import xaero.common.platform.services.FabricPlatformHelper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OtherModsTest {

    @BeforeEach
    void inTheClickGui() {
        Game.run("play", "press 344", "tick");
    }

    @Test
    void freecamTogglesTicksAndEndsOnLeavingTheWorld() {
        // Freecam state is static and shared between tests, so it is turned off first so the
        // toggle below is known to turn it on.
        if (Freecam.isEnabled()) Freecam.toggle();
        // The Click GUI is closed first; key 293 is the freecam binding.
        Game.run("back", "press 293", "tick");
        assertTrue(Freecam.isEnabled() && MireConfig.freecamEnabled);
        int pre = Freecam.preTicks, post = Freecam.postTicks;
        // Each of the two ticks must advance both the pre-tick and post-tick counters by one.
        Game.run("tick 2");
        assertEquals(pre + 2, Freecam.preTicks);
        assertEquals(post + 2, Freecam.postTicks);
        Game.run("press 344", "tick", "click Freecam");
        assertFalse(Freecam.isEnabled() || MireConfig.freecamEnabled);
        // Freecam is turned back on, the pause menu is opened and the world is left, which must
        // turn it off.
        Game.run("click Freecam", "back", "back", "click Save and Quit to Title", "tick");
        assertFalse(Freecam.isEnabled());
    }

    @Test
    void shulkerPreviewFlipsAndSaves() throws IOException {
        // The configuration is reread from the file so the starting value matches what is on disk.
        ShulkerBoxTooltip.config = ConfigurationHandler.readFromFile();
        boolean before = ShulkerBoxTooltip.config.preview.enable;
        // The button colour mirrors the flag: green when the preview is on, red when it is off.
        assertTrue(Game.run("back", "press 344", "tick", "screen").contains("button Shulker Preview (" + (before ? "green" : "red") + ")"));
        Game.run("click Shulker Preview");
        assertEquals(!before, ShulkerBoxTooltip.config.preview.enable);
        // The whole file is compared because saveToFile writes only this one line.
        assertEquals("preview.enable=" + !before, Files.readString(ConfigurationHandler.file()));
    }

    @Test
    void shulkerPreviewWithNoConfigLoaded() {
        // With no configuration loaded, clicking leaves it null and the button shows red, so the
        // mod does not load one on its own for this button.
        ShulkerBoxTooltip.config = null;
        assertTrue(Game.run("click Shulker Preview", "screen").contains("button Shulker Preview (red)"));
        assertNull(ShulkerBoxTooltip.config);
    }

    @Test
    void creamyKeysLoadsItsConfigWhenNoneIsLoadedThenFlipsAndSaves() throws IOException {
        // Unlike the shulker case, a null Creamy Keys configuration is loaded from the file on
        // click: the file says false, the click flips it to true and saves it back.
        CKConfig.INSTANCE = null;
        Path file = new File(Game.RUN, "config/creamykeys.txt").toPath();
        Files.createDirectories(file.getParent());
        Files.writeString(file, "enabled=false");
        assertTrue(Game.run("click Creamy Keys", "screen").contains("button Creamy Keys (green)"));
        assertTrue(CKConfig.INSTANCE.enabled);
        assertEquals("enabled=true", Files.readString(file));
        assertTrue(Game.run("click Creamy Keys", "screen").contains("button Creamy Keys (red)"));
    }

    @Test
    void settingsScreensOpenOverTheClickGuiAndReturn() {
        assertTrue(Game.run("click Creamy Keys Settings").contains("screen now: Creamy Keys Settings"));
        assertTrue(Game.run("back").contains("screen now: MireClient"));
        // Each settings screen must open and then return to the Click GUI on back.
        assertTrue(Game.run("click OpSec Settings", "back").contains("screen now: OpSec Settings\nok\nscreen now: MireClient"));
        assertTrue(Game.run("click Viewmodel Settings", "back").contains("screen now: Viewmodel Settings\nok\nscreen now: MireClient"));
    }

    @Test
    void xaeroSettingsScreensOpenByName() {
        assertTrue(Game.run("click Xaero Minimap", "back").contains("screen now: Xaero's Minimap Settings"));
        // The world map screen title carries the CLIENT marker in parentheses.
        assertTrue(Game.run("click Xaero World Map").contains("screen now: Xaero's World Map Settings (CLIENT)"));
    }

    @Test
    void xaeroModFilesFallBackToTheBundledJars() {
        // With no Xaero jars found elsewhere, the reported files are the bundled jars inside the
        // run directory's mods folder.
        String out = Game.run("xaero");
        assertTrue(out.contains("minimap file " + new File(Game.RUN, "mods/mireclient-xaerominimap-bundled.jar")), out);
        assertTrue(out.contains("world map file " + new File(Game.RUN, "mods/mireclient-xaeroworldmap-bundled.jar")), out);
    }

    @Test
    void xaeroModFileIsLeftAsItIsWhereTheModWasFound() {
        // For the mod's own id the returned path is the found location itself, which must contain
        // fabric.mod.json.
        Path found = new FabricPlatformHelper().getModFile("mireclient");
        assertTrue(Files.exists(found.resolve("fabric.mod.json")), String.valueOf(found));
    }
}
