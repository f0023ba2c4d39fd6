// Stand-in for TaCZ's FirstPersonRenderGunEvent, without TaCZ's own transform.
package com.tacz.guns.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.client.model.BedrockGunModel;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

public class FirstPersonRenderGunEvent {
    /**
     * Leaves poseStack unchanged, whereas TaCZ applies its first-person gun transform.
     */
    public static void applyFirstPersonGunTransform(LocalPlayer player, ItemStack gunItemStack, PoseStack poseStack,
            BedrockGunModel model, float partialTicks) {
    }
}
