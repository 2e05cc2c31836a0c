/*
 * Reworks the title screen in three hooks. The panorama is replaced by a flat dark fill with two
 * translucent gradients. After the vanilla render, a 3x-scaled title and a subtitle are drawn over
 * the top strip. After init, a ClickGUI button is added. Because the render hook runs at the tail,
 * its top fill hides whatever vanilla drew in that strip before the title is painted.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.ui.ClickGUI;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Main Menu background, title and MireClient button.
 */
@Mixin(class_442.class)
public class TitleScreenMixin {

    @Inject(method = "renderPanoramaBackground", at = @At("HEAD"), cancellable = true)
    private void onPanorama(class_332 context, float delta, CallbackInfo ci) {
        int w = context.method_51421();
        int h = context.method_51443();

        // Dark background
        context.method_25294(0, 0, w, h, 0xFF0A0E27);

        // Subtle gradient
        context.method_25296(0, 0, w, h, 0x22002288, 0x00000000);
        // The first gradient adds a faint blue tint at the top, and this one darkens toward the
        // bottom.
        context.method_25296(0, 0, w, h, 0x00000000, 0x66000000);

        // Cancelling at HEAD skips the vanilla panorama entirely, so only the fill and the
        // gradients show.
        ci.cancel();
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        int w = context.method_51421();
        int h = context.method_51443();

        // Redraw bg over Minecraft text, down to the first vanilla button at h / 4 + 48
        context.method_25294(0, 0, w, Math.min(120, h / 4 + 48), 0xFF0A0E27);

        class_327 tr = class_310.method_1551().field_1772;
        String title = "MireClient";
        int titleColor = 0xFF00E5FF;

        // The push and pop bracket the 3x scale, so only the title is enlarged and the subtitle
        // drawn after the pop keeps normal size.
        context.method_51448().method_22903();
        context.method_51448().method_22905(3.0f, 3.0f, 3.0f);
        int tw = tr.method_1727(title);
        // Coordinates here are in scaled units, so the width is divided by 3 before centering,
        // e.g. w=480 and tw=50 give tx = (160-50)/2 = 55, or 165 screen pixels.
        int tx = (w / 3 - tw) / 2;
        // For example h=270 gives 67/3 - 20 = 2, so the title draws at screen y 6.
        int ty = (h / 4) / 3 - 20;

        // Shadow
        int sColor = 0x2200B8D4;
        // Four 1-pixel offsets in a faint color make a glow, and the darker copy at +2,+2 is a
        // drop shadow; the main text is drawn last so it covers both.
        context.method_51433(tr, title, tx - 1, ty, sColor, false);
        context.method_51433(tr, title, tx + 1, ty, sColor, false);
        context.method_51433(tr, title, tx, ty - 1, sColor, false);
        context.method_51433(tr, title, tx, ty + 1, sColor, false);
        context.method_51433(tr, title, tx + 2, ty + 2, 0x88003344, false);

        // Main title
        context.method_51433(tr, title, tx, ty, titleColor, false);
        context.method_51448().method_22909();

        // Subtitle
        String sub = "By jdoe";
        context.method_51433(tr, sub, (w - tr.method_1727(sub)) / 2, (h / 4) - 14, 0xFF888888, false);
    }

    /**
     * Uses the same placement as the pause menu button: a floor of h/4 + 120, pushed below the
     * lowest 20-pixel-high button and clamped 4 px above the bottom edge.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        try {
            class_442 self = (class_442)(Object) this;
            int w = class_310.method_1551().method_22683().method_4486();
            int h = class_310.method_1551().method_22683().method_4502();
            int maxY = h / 4 + 120;
            for (var e : self.method_25396()) {
                if (e instanceof class_4185 btn && btn.method_25364() == 20) {
                    maxY = Math.max(maxY, btn.method_46427() + btn.method_25364() + 4);
                }
            }
            if (maxY + 20 > h) maxY = h - 24;

            class_4185 mcBtn = class_4185.method_46430(
                class_2561.method_43470("MireClient").method_27692(class_124.field_1065),
                button -> class_310.method_1551().method_1507(new ClickGUI(self))
            ).method_46434(w / 2 - 50, maxY, 100, 20).method_46431();

            ((ScreenAccessor) self).invokeAddDrawableChild(mcBtn);
        } catch (Exception e) {
            System.err.println("[MireClient] TitleScreen button error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
