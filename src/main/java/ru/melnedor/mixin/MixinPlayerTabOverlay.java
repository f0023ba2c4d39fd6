/*
 * Sets RenderState.isRenderingTabList when PlayerTabOverlay.render starts and clears it on return,
 * so other code can tell while the tab list is being drawn.
 */
package ru.melnedor.mixin;

import net.minecraft.client.gui.components.PlayerTabOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melnedor.util.RenderState;

@Mixin(value = PlayerTabOverlay.class, priority = 500)
public class MixinPlayerTabOverlay {
    @Inject(method = "render", at = @At("HEAD"))
    private void viewmodel_startTabRender(CallbackInfo ci) {
        RenderState.isRenderingTabList = true;
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void viewmodel_endTabRender(CallbackInfo ci) {
        // Clearing the flag here keeps it from staying set into later, unrelated rendering.
        RenderState.isRenderingTabList = false;
    }
}
