/*
 * Appends a centered 100-by-20 button to the pause menu after the menu's own init has finished.
 * Clicking it opens the ClickGUI screen, which receives the pause menu in its constructor. The
 * button goes below the lowest standard 20-pixel-high button, and any exception is printed to
 * standard error so that menu setup still completes.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.ui.ClickGUI;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds "MireClient" button to the in-game pause/escape screen (Game Menu, not Options).
 */
@Mixin(class_433.class)
public class GameMenuMixin {

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        try {
            class_433 self = (class_433)(Object) this;
            int w = class_310.method_1551().method_22683().method_4486();
            int h = class_310.method_1551().method_22683().method_4502();
            // Starts from a floor of h/4 + 120 and moves down to 4 px under any 20-pixel-high
            // button, e.g. h=240 gives 180, and a button at y=180 pushes it to 204.
            int maxY = h / 4 + 120;
            for (var e : self.method_25396()) {
                if (e instanceof class_4185 btn && btn.method_25364() == 20) {
                    maxY = Math.max(maxY, btn.method_46427() + btn.method_25364() + 4);
                }
            }
            // If the button would run past the window, it is clamped to sit 4 px above the bottom
            // edge.
            if (maxY + 20 > h) maxY = h - 24;

            class_4185 mcBtn = class_4185.method_46430(
                class_2561.method_43470("MireClient").method_27692(class_124.field_1065),
                button -> class_310.method_1551().method_1507(new ClickGUI(self))
            ).method_46434(w / 2 - 50, maxY, 100, 20).method_46431();

            ((ScreenAccessor) self).invokeAddDrawableChild(mcBtn);
        } catch (Exception e) {
            System.err.println("[MireClient] GameMenu button error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
