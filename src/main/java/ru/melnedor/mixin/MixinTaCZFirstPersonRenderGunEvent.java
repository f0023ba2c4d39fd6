package ru.melnedor.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tacz.guns.api.client.gameplay.IClientPlayerGunOperator;
import com.tacz.guns.client.event.FirstPersonRenderGunEvent;
import com.tacz.guns.client.model.BedrockGunModel;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melnedor.api.ClothConfigConfig;

@Mixin(FirstPersonRenderGunEvent.class)
public abstract class MixinTaCZFirstPersonRenderGunEvent {

    /**
     * Inject into the TaCZ event method.
     * We use TAIL to apply our changes AFTER TaCZ has done its job (moving to hip,
     * etc).
     * This ensures we modify the final state.
     */
    @Inject(method = "applyFirstPersonGunTransform", at = @At("TAIL"), remap = false)
    private static void onApplyFirstPersonGunTransform(LocalPlayer player, ItemStack gunItemStack,
            PoseStack poseStack, BedrockGunModel model, float partialTicks, CallbackInfo ci) {

        // With the feature off, TaCZ's transform is left exactly as it produced it.
        if (!ClothConfigConfig.enabled())
            return;

        // Raw TaCZ aim progress, 0 at hip fire. partialTicks interpolates between ticks.
        float aimingProgress = IClientPlayerGunOperator.fromLocalPlayer(player)
                .getClientAimingProgress(partialTicks);

        // Aggressive scaling: full effect much sooner
        // If raw progress is 0.4, factor becomes 1.0
        float speedMult = 2.5f;
        float adjustedAim = Math.min(1.0f, aimingProgress * speedMult);
        // clarity is 1 at hip fire, 0 once raw progress reaches 0.4, and 0.5 at raw 0.2.
        float clarity = 1.0f - adjustedAim;

        // Nearly full aim skips both the offsets and the nohands scale, so the gun draws at TaCZ's
        // normal size.
        if (clarity <= 0.001f)
            return;

        // Apply our "extra" offsets linearly, fully at hip fire and fading out while aiming
        // Note: We use -PositionMainX
        poseStack.translate(
                -ClothConfigConfig.positionMainX() * clarity,
                -ClothConfigConfig.positionMainY() * clarity,
                ClothConfigConfig.positionMainZ() * clarity);

        // Unlike the superbwarfare path, both X and Y of the translation are negated here. The
        // rotations then follow in X, Y, Z order.
        poseStack.mulPose(Axis.XP.rotationDegrees(ClothConfigConfig.rotationMainX() * clarity));

        poseStack.mulPose(Axis.YP.rotationDegrees(ClothConfigConfig.rotationMainY() * clarity));

        poseStack.mulPose(Axis.ZP.rotationDegrees(ClothConfigConfig.rotationMainZ() * clarity));

        // NoHands: Apply AFTER rotation to ensure it scales the item, not just position
        if (ClothConfigConfig.enabledSpecial() && ClothConfigConfig.nohands()) {
            // Use adjustedAim so the item is hidden at hip-fire (0) and full-size at full aim
            poseStack.scale(adjustedAim, adjustedAim, adjustedAim);
        }
    }
}
