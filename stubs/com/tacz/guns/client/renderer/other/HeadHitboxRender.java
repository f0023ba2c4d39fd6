// Stand-in for TaCZ's hitbox drawing: the yellow head hitbox, and any other box.
package com.tacz.guns.client.renderer.other;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class HeadHitboxRender {
    public static void render(Entity entity, PoseStack poseStack, MultiBufferSource buffer) {
        renderBox(poseStack, buffer.getBuffer(), new AABB(-0.25, 1.5, -0.25, 0.25, 2, 0.25), 1, 1, 0);
    }

    public static void renderBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float r, float g, float b) {
        LevelRenderer.renderLineBox(poseStack, consumer, box, r, g, b, 1.0f);
    }
}
