/*
 * Rewrites the field of view that the renderer gets each frame. A positive configured value
 * replaces it when that value differs from the game's own FOV option. While zoom is enabled and
 * active and a further client option check holds, the result is scaled by the zoom factor.
 */
package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.brasazo.client.MireConfig;
import com.brasazo.client.features.ZoomFeature;

import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * FOV and Zoom effect — adjusts the returned FOV via @ModifyReturnValue.
 */
@Mixin(class_757.class)
public class GameRendererMixin {

    @ModifyReturnValue(method = "getFov", at = @At("RETURN"))
    private float modifyFov(float fov) {
        class_310 client = class_310.method_1551();
        float base = fov;

        // Apply custom FOV
        if (MireConfig.customFov > 0 && MireConfig.customFov != client.field_1690.method_41808().method_41753()) {
            base = MireConfig.customFov;
        }

        // Zoom
        if (MireConfig.zoomEnabled && ZoomFeature.isZooming() && client.field_1690.method_31044().method_31034()) {
            // Multiplies rather than replaces, so a zoom level of 0.25 applied to an FOV of 100
            // gives 25.
            return base * MireConfig.zoomLevel;
        }

        return base;
    }
}
