package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.brasazo.client.MireConfig;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * No Weather effect — forces rain and thunder gradients
 * to zero when the feature is enabled.
 */
@Mixin(class_1937.class)
public class WeatherMixin {

    @ModifyReturnValue(method = "getRainGradient", at = @At("RETURN"))
    private float modifyRain(float original) {
        // Zero while enabled, whatever the world's real weather.
        return MireConfig.noWeatherEnabled ? 0.0f : original;
    }

    @ModifyReturnValue(method = "getThunderGradient", at = @At("RETURN"))
    private float modifyThunder(float original) {
        // Same toggle as rain, so both effects switch off together.
        return MireConfig.noWeatherEnabled ? 0.0f : original;
    }
}
