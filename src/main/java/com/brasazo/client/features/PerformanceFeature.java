package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import net.caffeinemc.mods.sodium.client.SodiumClientMod;
import net.caffeinemc.mods.sodium.client.gui.SodiumGameOptions;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4066;
import net.minecraft.class_5365;

/**
 * FPS Boost — applies a maxed-out performance profile (vanilla graphics options + Sodium
 * quality options) when the toggle is ON, and restores the previous settings when OFF.
 * The "want" state comes from {@link MireConfig#fpsBoostEnabled}.
 */
public class PerformanceFeature {

    // last state we applied. Idle when want == wasActive, so a saved ON
    // state self-applies at startup and OFF applies nothing.
    private static boolean wasActive = false;

    // ── performance profile ──────────────────────────────────────
    private static final boolean P_SHADOWS      = false;
    private static final int P_PARTICLES        = 1;     // 0=All, 1=Decreased, 2=Minimal
    private static final int  P_BIOME_BLEND     = 0;
    private static final int P_MIPMAP           = 0;
    private static final class_5365 P_GRAPHICS= class_5365.field_25427;
    private static final double  P_FOV_EFFECTS  = 0.0;
    private static final double  P_ENTITY_DIST  = 0.5;

    /**
     * The profile values replace whatever the player had, even settings that were already lower.
     */
    private static final int P_RENDER_DISTANCE  = 15;

    private static final int P_SIM_DISTANCE     = 5;

    private static final int P_MAX_FPS          = 260;

    private static final boolean P_VSYNC        = false;

    // ── original settings (restored when turned off) ─────────────
    
    private static boolean oShadows;

    private static boolean oVsync;

    private static int oParticles, oBlend, oMipmap, oRenderDist, oSimDist, oMaxFps;

    private static class_5365 oGraphics;

    private static double oFovFx, oEntDist;
    private static SodiumGameOptions.GraphicsQuality oWeather, oLeaves;
    private static boolean oVignette;

    /**
     * Acts only when the config flag differs from wasActive, so apply and restore each run once
     * per change.
     */
    public static void tick() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1690 == null) return;

        boolean want = MireConfig.fpsBoostEnabled;
        if (want && !wasActive)      { apply(mc);   wasActive = true;  }
        else if (!want && wasActive) { restore(mc); wasActive = false; }
    }

    /**
     * Every option is saved before it is overwritten. Adding an option here needs a matching save
     * and a matching line in restore. Until apply runs, the saved fields hold Java defaults.
     */
    private static void apply(class_310 mc) {
        class_315 o = mc.field_1690;

        oShadows   = o.method_42435().method_41753();
        oVsync     = o.method_42433().method_41753();

        oRenderDist = o.method_42503().method_41753();
        oSimDist    = o.method_42510().method_41753();
        oMaxFps     = o.method_42524().method_41753();
        // Particles are saved as an int and turned back into the option value through
        // class_4066.method_18608, both here and in restore.
        oParticles  = o.method_42475().method_41753().method_7362();
        oBlend      = o.method_41805().method_41753();
        oMipmap     = o.method_42563().method_41753();
        oGraphics   = o.method_42534().method_41753();
        oFovFx      = o.method_42454().method_41753();
        oEntDist    = o.method_42517().method_41753();

        // VANILLA PERFORMANCE OPTIONS
        o.method_42435().method_41748(P_SHADOWS);
        o.method_42433().method_41748(P_VSYNC);
        o.method_42503().method_41748(P_RENDER_DISTANCE);
        o.method_42510().method_41748(P_SIM_DISTANCE);
        o.method_42524().method_41748(P_MAX_FPS);
        o.method_42475().method_41748(class_4066.method_18608(P_PARTICLES));
        o.method_41805().method_41748(P_BIOME_BLEND);
        o.method_42563().method_41748(P_MIPMAP);
        o.method_42534().method_41748(P_GRAPHICS);
        o.method_42454().method_41748(P_FOV_EFFECTS);
        o.method_42517().method_41748(P_ENTITY_DIST);

        // SODIUM QUALITY SETTINGS
        try {
            // Catching Throwable lets the vanilla part stand when Sodium cannot be reached. The
            // vanilla options are already set by this point.
            SodiumGameOptions sodium = SodiumClientMod.options();
            oWeather = sodium.quality.weatherQuality;
            oLeaves  = sodium.quality.leavesQuality;
            oVignette = sodium.quality.enableVignette;

            sodium.quality.weatherQuality = SodiumGameOptions.GraphicsQuality.FAST;
            sodium.quality.leavesQuality  = SodiumGameOptions.GraphicsQuality.FAST;
            sodium.quality.enableVignette = false;
        } catch (Throwable ignored) {}
    }

    private static void restore(class_310 mc) {
        class_315 o = mc.field_1690;
        o.method_42435().method_41748(oShadows);
        o.method_42433().method_41748(oVsync);
        o.method_42503().method_41748(oRenderDist);
        o.method_42510().method_41748(oSimDist);
        o.method_42524().method_41748(oMaxFps);
        o.method_42475().method_41748(class_4066.method_18608(oParticles));
        o.method_41805().method_41748(oBlend);
        o.method_42563().method_41748(oMipmap);
        o.method_42534().method_41748(oGraphics);
        o.method_42454().method_41748(oFovFx);
        o.method_42517().method_41748(oEntDist);
        try {
            // oWeather stays null when the Sodium save in apply never ran, and then the Sodium
            // settings are left alone.
            if (oWeather != null) {
                SodiumGameOptions sodium = SodiumClientMod.options();
                sodium.quality.weatherQuality = oWeather;
                sodium.quality.leavesQuality  = oLeaves;
                sodium.quality.enableVignette = oVignette;
            }
        } catch (Throwable ignored) {}
    }
}
