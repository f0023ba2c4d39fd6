/*
 * Cancels the render method of whichever of several possible TaCZ head hitbox classes is present,
 * so no head hitbox is drawn.
 */
package ru.melnedor.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = {
        "com.tacz.guns.client.renderer.other.HeadShotAABB",
        "com.tacz.guns.client.renderer.other.HeadHitboxRenderer",
        "com.tacz.guns.client.renderer.other.HeadHitboxRender",
        "com.tacz.guns.client.renderer.HeadShotAABB"
})
public class MixinTaCZHeadHitbox {

    static {
        System.out.println("[ViewModel-Tuner] MixinTaCZHeadHitbox loaded! Trying to disable head hitbox...");
    }

    // remap is false because the target is mod code, whose names are not game mappings.
    @Inject(method = "render", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cancelRender(Entity entity, PoseStack poseStack, MultiBufferSource buffer,
            CallbackInfo ci) {
        ci.cancel();
    }
}
