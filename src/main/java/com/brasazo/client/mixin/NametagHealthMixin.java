/*
 * Hooks two steps of class_897: at the end of updateRenderState, a living entity and its
 * class_10017 state go to NametagHealthFeature.track, and at the start of renderLabelIfPresent the
 * label argument is swapped for what NametagHealthFeature.decorate returns for that same state.
 * The state object is the only link between the two hooks.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.features.NametagHealthFeature;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Nametag health — records each living entity's health with its render state, then appends it to
 * the label that the renderer draws.
 */
@Mixin(class_897.class)
public class NametagHealthMixin {

    @Inject(method = "updateRenderState", at = @At("TAIL"))
    private void onUpdateRenderState(class_1297 entity, class_10017 state, float tickDelta, CallbackInfo ci) {
        // Only class_1309 entities are passed to track; any other entity leaves its state
        // untouched by this hook.
        if (entity instanceof class_1309 living) NametagHealthFeature.track(state, living);
    }

    @ModifyVariable(method = "renderLabelIfPresent", at = @At("HEAD"), argsOnly = true)
    private class_2561 decorateLabel(class_2561 label, @Local(argsOnly = true) class_10017 state) {
        return NametagHealthFeature.decorate(state, label);
    }
}
