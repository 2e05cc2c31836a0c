package com.brasazo.client.mixin;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Patches Xaero's FabricPlatformHelper.getModFile() so that a null result
 * is replaced with the path of the bundled jar in the mods folder.
 */
@Mixin(targets = "xaero.common.platform.services.FabricPlatformHelper")
public class XaeroPlatformHelperMixin {

    /**
     * TAIL, so the target's own result is kept unless it is null. remap is off because the target
     * class is not a game class.
     */
    @Inject(method = "getModFile(Ljava/lang/String;)Ljava/nio/file/Path;",
            at = @At("TAIL"), cancellable = true, remap = false)
    private void mire$fixModFile(String modId, CallbackInfoReturnable<Path> cir) {
        if (cir.getReturnValue() == null) {
            FabricLoader loader = FabricLoader.getInstance();
            // The path is built, not checked for existence. Example: modId "abc" resolves to
            // mods/mireclient-abc-bundled.jar.
            cir.setReturnValue(loader.getGameDir().resolve("mods").resolve("mireclient-" + modId + "-bundled.jar"));
        }
    }
}
