package ru.melnedor.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.client.resources.PlayerSkin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies to every PlayerFaceRenderer.draw call, not only the tab list.
 */
@Mixin(PlayerFaceRenderer.class)
public class MixinPlayerFaceRenderer {

    /**
     * Force rendering base layer only to prevent hat/face glitching.
     */
    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private static void viewmodel_onDraw(GuiGraphics guiGraphics, PlayerSkin playerSkin, int x, int y, int pixelSize, CallbackInfo ci) {
         // Standard vanilla face is 8x8 at 8,8 in a 64x64 texture.
         // Overlay is at 40,8.
         // We simply draw the 8x8 base layer and cancel the rest of the method.

         // Note: blit parameters:
         // texture, x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight

         guiGraphics.blit(playerSkin.texture(), x, y, pixelSize, pixelSize, 8.0f, 8.0f, 8, 8, 64, 64);

         // Cancelling skips the original draw, including the overlay layer at 40,8.
         ci.cancel();
    }
}
