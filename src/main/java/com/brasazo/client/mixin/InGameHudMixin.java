/*
 * Hooks the end of the in-game HUD render, so the mod's HUD elements are drawn on top of the
 * vanilla HUD. Each frame the four renderers draw, and PotionRenderer also refreshes its bounds.
 * When enabled and an option flag is off, a 15-pixel texture is centered on the crosshair while
 * the targeted entity is a player. In edit mode a faint hint appears at the top right.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.MireConfig;
import com.brasazo.client.hud.ArmorRenderer;
import com.brasazo.client.hud.HudRenderer;
import com.brasazo.client.hud.KeystrokesRenderer;
import com.brasazo.client.hud.PotionRenderer;

import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Renders feature HUDs on top of the in-game HUD.
 * Uses preset textures for crosshair indicator,
 * and TAIL hook for potions, armor, and keystrokes HUDs.
 */
@Mixin(class_329.class)
public class InGameHudMixin {

    private static final class_2960 CROSSHAIR_INDICATOR =
            class_2960.method_60655("mireclient", "crosshair_indicator");

    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Renderers (update bounds & draw)
        HudRenderer.render(context);
        // Later calls draw over earlier ones wherever their areas overlap.
        KeystrokesRenderer.render(context);
        ArmorRenderer.render(context);
        PotionRenderer.render(context);

        // Crosshair Indicator (preset texture), shown while a player is targeted
        class_310 client = class_310.method_1551();
        if (MireConfig.crosshairIndicatorEnabled
                && !client.field_1690.field_1842
                && client.field_1692 instanceof class_1657) {

            int w = context.method_51421();
            int h = context.method_51443();
            int size = 15;
            // Centers the texture, e.g. on a 427-wide screen cx = (427 - 15) / 2 = 206.
            int cx = (w - size) / 2;
            int cy = (h - size) / 2;

            context.method_52706(class_1921::method_62280, CROSSHAIR_INDICATOR,
                    cx, cy, size, size);
        }

        // Edit mode hint
        if (MireConfig.editMode) {
            class_327 tr = client.field_1772;
            String text = "F7 to exit";
            int w = context.method_51421();
            // Right-aligns the text 10 px from the edge, and its 0x44 alpha keeps it mostly
            // transparent.
            context.method_51433(tr, text, w - tr.method_1727(text) - 10, 10, 0x44FFFFFF, false);
        }
    }
}
