// Stand-in for Minecraft's ItemInHandRenderer: it keeps the pose it drew an arm with.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

public class ItemInHandRenderer {
    private ItemStack mainHandItem, offHandItem;
    private float mainHandHeight, offHandHeight;
    public Matrix4f drawnPose;

    public void renderArmWithItem(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand,
            float swingProgress, ItemStack stack, float equipProgress, PoseStack poseStack, MultiBufferSource buffer,
            int combinedLight) {
        poseStack.pushPose();
        // No swing or equip transforms, unlike Minecraft's.
        drawnPose = new Matrix4f(poseStack.last().pose());
        poseStack.popPose();
    }
}
