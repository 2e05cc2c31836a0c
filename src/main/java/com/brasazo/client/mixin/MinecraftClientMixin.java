package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.brasazo.client.MireConfig;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Fast Use effect — reduces item use cooldown from 4 ticks to 1 tick
 * using @ModifyExpressionValue.
 */
@Mixin(class_310.class)
public class MinecraftClientMixin {

    /**
     * Only while fast use is on, the literal 4 in doItemUse is read as 1. Otherwise the value is
     * unchanged.
     */
    @ModifyExpressionValue(method = "doItemUse", at = @At(value = "CONSTANT", args = "intValue=4"))
    private int modifyItemUseCooldown(int original) {
        return MireConfig.fastUseEnabled ? 1 : original;
    }
}
