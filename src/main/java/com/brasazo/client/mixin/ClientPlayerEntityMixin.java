/*
 * Runs at the start of each client player tick and compares the fullbright setting with the state
 * it last acted on. It calls the enable or disable hook only when the two differ, so each hook
 * fires once per switch and not every tick.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.MireConfig;
import com.brasazo.client.features.Fullbright;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fullbright effect — detects toggle changes via client.player tick
 * and calls onEnable/onDisable when toggled.
 */
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {

    /**
     * Static, so it is shared by every player instance and is not reset when a new one is created.
     */
    @Unique
    private static boolean wasFullbright = false;

    @SuppressWarnings("target")
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        boolean shouldBright = MireConfig.fullbrightEnabled;
        if (shouldBright && !wasFullbright) {
            Fullbright.onEnable();
            wasFullbright = true;
        } else if (!shouldBright && wasFullbright) {
            Fullbright.onDisable();
            wasFullbright = false;
        }
    }
}
