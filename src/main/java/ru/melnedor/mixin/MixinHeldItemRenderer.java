package ru.melnedor.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tacz.guns.api.item.IGun;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melnedor.api.ClothConfigConfig;
import ru.melnedor.compat.SBWCompat;

/**
 * Applies configured hand offsets to superbwarfare guns after renderArmWithItem pushes the pose
 * stack, fading them out as aiming progresses. The second method name is an alternate mapping of
 * the same method.
 */
@Mixin(ItemInHandRenderer.class)
public abstract class MixinHeldItemRenderer {

    private static final TagKey<Item> SUPERB_WARFARE_GUN_TAG = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("superbwarfare", "gun"));

    /**
     * Read once when this class loads.
     */
    private static final boolean IS_SBW_LOADED = ModList.get().isLoaded("superbwarfare");

    // Inject after the method's own push, so its pop drops the offsets
    @Inject(method = { "renderArmWithItem", "m_109371_" }, at = @At(value = "INVOKE",
            target = "Lcom/mojang/blaze3d/vertex/PoseStack;pushPose()V", shift = At.Shift.AFTER))
    private void onRenderArmWithItem(
            AbstractClientPlayer player,
            float partialTicks,
            float pitch,
            InteractionHand hand,
            float swingProgress,
            ItemStack stack,
            float equipProgress,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int combinedLight,
            CallbackInfo ci) {

        // 1. TACZ GUN (Always standard behavior)
        boolean isTacz = IGun.getIGunOrNull(stack) != null;
        // TaCZ guns get their offsets in MixinTaCZFirstPersonRenderGunEvent, so they are left
        // untouched here.
        if (isTacz)
            return;

        // 2. OTHER GUN (SBW)
        boolean isSbw = stack.is(SUPERB_WARFARE_GUN_TAG);

        if (isSbw) {
            // Strict Check
            if (!IS_SBW_LOADED)
                return;

            if (ClothConfigConfig.enabled()) {
                // SBW Logic: Reverse aiming progress exactly like TaCZ Mixin (linear reversal)
                // We use exact same speed factor (2.5x) as TaCZ for consistency.
                float rawAim = SBWCompat.getAimingProgress();
                float speedMult = 2.5f;
                // Aim is sped up 2.5x and clamped. Raw 0.2 gives 0.5, and raw 0.4 or more gives 1,
                // so clarity reaches 0 early.
                float adjustedAim = Math.min(1.0f, rawAim * speedMult);

                // Calculate "Hip Fire factor"
                float clarity = 1.0f - adjustedAim;

                // Near full aim every offset would be about zero, so the pose stack is left
                // unchanged, including the nohands scale.
                if (clarity <= 0.001f)
                    return;

                // Translation comes before the rotations, so they pivot about the shifted origin.
                // Changing the X, Y, Z order changes the pose.
                if (hand == InteractionHand.MAIN_HAND) {
                    // Main Hand
                    // Translation: Apply config * clarity (Hip Fire fully applied, 0 at Aim)
                    poseStack.translate(
                            ClothConfigConfig.positionMainX() * clarity,
                            ClothConfigConfig.positionMainY() * clarity,
                            ClothConfigConfig.positionMainZ() * clarity);

                    // Rotation
                    poseStack.mulPose(Axis.XP.rotationDegrees(ClothConfigConfig.rotationMainX() * clarity));
                    poseStack.mulPose(Axis.YP.rotationDegrees(ClothConfigConfig.rotationMainY() * clarity));
                    poseStack.mulPose(Axis.ZP.rotationDegrees(ClothConfigConfig.rotationMainZ() * clarity));
                } else {
                    // Off Hand
                    // Translation: Negative X reversed + Y/Z as usual
                    poseStack.translate(
                            -ClothConfigConfig.positionMainX() * clarity,
                            ClothConfigConfig.positionMainY() * clarity,
                            ClothConfigConfig.positionMainZ() * clarity);

                    // Rotation
                    poseStack.mulPose(Axis.XP.rotationDegrees(ClothConfigConfig.rotationOffX() * clarity));
                    poseStack.mulPose(Axis.YP.rotationDegrees(ClothConfigConfig.rotationOffY() * clarity));
                    poseStack.mulPose(Axis.ZP.rotationDegrees(ClothConfigConfig.rotationOffZ() * clarity));
                }

                if (ClothConfigConfig.enabledSpecial() && ClothConfigConfig.nohands()) {
                    // Applied inside the method's push, so everything drawn for this arm and item
                    // collapses to a point.
                    poseStack.scale(0f, 0f, 0f);
                }
            }
        }
    }
}
