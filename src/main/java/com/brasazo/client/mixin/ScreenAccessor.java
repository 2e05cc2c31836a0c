/*
 * Exposes the screen's protected add-drawable-child method through a cast, letting the menu mixins
 * register their buttons.
 */
package com.brasazo.client.mixin;

import net.minecraft.class_364;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Public accessor for Screen.addDrawableChild.
 */
@Mixin(class_437.class)
public interface ScreenAccessor {
    @SuppressWarnings("target")
    @Invoker("addDrawableChild")
    public <T extends class_364> T invokeAddDrawableChild(T child);
}
