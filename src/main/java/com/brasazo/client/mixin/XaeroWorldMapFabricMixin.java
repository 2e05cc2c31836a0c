/*
 * Runs at the end of the world map mod's mod-file lookup. Only when that lookup returned null does
 * it substitute a fixed jar path in the mods folder of the game directory.
 */
package com.brasazo.client.mixin;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets xaero.map.WorldMapFabric#fetchModFile and forces it to return the
 * bundled jar path if it itself returned null.
 */
@Mixin(targets = "xaero.map.WorldMapFabric")
public class XaeroWorldMapFabricMixin {

    /**
     * Remapping is off because the target belongs to another mod, whose names are not in the
     * game's mappings.
     */
    @Inject(method = "fetchModFile()Ljava/nio/file/Path;",
            at = @At("TAIL"), cancellable = true, remap = false)
    private void mire$fixModFile(CallbackInfoReturnable<Path> cir) {
        if (cir.getReturnValue() == null) {
            FabricLoader loader = FabricLoader.getInstance();
            cir.setReturnValue(loader.getGameDir().resolve("mods").resolve("mireclient-xaeroworldmap-bundled.jar"));
        }
    }
}
