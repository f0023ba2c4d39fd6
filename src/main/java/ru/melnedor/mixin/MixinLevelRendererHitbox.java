/*
 * Suppresses near-yellow line boxes that LevelRenderer.renderLineBox draws while TaCZ code is on
 * the call stack. The color test runs first, so the stack walk only happens for boxes that already
 * match the color.
 */
package ru.melnedor.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class MixinLevelRendererHitbox {

    @Inject(method = "renderLineBox(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;Lnet/minecraft/world/phys/AABB;FFFF)V", at = @At("HEAD"), cancellable = true)
    private static void onRenderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB aabb,
            float red, float green, float blue, float alpha, CallbackInfo ci) {

        // Headshot hitbox is yellow: R=1.0, G=1.0, B=0.0
        if (red > 0.9f && green > 0.9f && blue < 0.1f) {

            // Check if we are inside TaCZ rendering
            if (isCalledByTaCZ()) {
                // Cancelling at HEAD skips the whole box draw.
                ci.cancel();
            }
        }
    }

    private static boolean isCalledByTaCZ() {
        // Simple stack check - costly but safe
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int depth = 0;
        for (StackTraceElement element : stack) {
            // The post-increment lets depths 0 through 15 pass, so 16 frames are checked,
            // including the frames of this check itself.
            if (depth++ > 15)
                break; // Check only top frames
            // Matches any class under the com.tacz package prefix.
            if (element.getClassName().startsWith("com.tacz")) {
                return true;
            }
        }
        return false;
    }
}
