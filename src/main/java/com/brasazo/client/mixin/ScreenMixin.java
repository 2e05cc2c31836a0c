package com.brasazo.client.mixin;

import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * GUI Background effect — applies a dark tinted background
 * to all screens except container screens and the chat screen.
 */
@Mixin(class_437.class)
public class ScreenMixin {

    /**
     * Runs after the vanilla background and covers it fully with an opaque fill.
     */
    @Inject(method = "renderBackground", at = @At("TAIL"))
    private void onBackground(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_437 self = (class_437)(Object) this;

        // Skip: container screens, chat
        if (self instanceof class_465) return;
        // Container and chat screens keep the vanilla background.
        if (self instanceof class_408) return;

        int w = context.method_51421();
        int h = context.method_51443();

        context.method_25294(0, 0, w, h, 0xFF0A0E27);
        // A blue tint fading from the top, then a darkening toward the bottom; the order sets
        // which layer lies on top.
        context.method_25296(0, 0, w, h, 0x22002288, 0x00000000);
        context.method_25296(0, 0, w, h, 0x00000000, 0x66000000);
    }
}
