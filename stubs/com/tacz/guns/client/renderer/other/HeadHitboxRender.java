// Stand-in for TaCZ's hitbox drawing: the head box in yellow, and any other box.
package com.tacz.guns.client.renderer.other;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class HeadHitboxRender {
    public static void render(Entity entity, PoseStack poseStack, MultiBufferSource buffer) {
        AABB box = entity.getBoundingBox();
        renderBox(poseStack, buffer.getBuffer(), new AABB(box.minX, box.maxY - 0.5, box.minZ, box.maxX, box.maxY, box.maxZ), 1, 1, 0);
    }

    public static void renderBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float r, float g, float b) {
        LevelRenderer.renderLineBox(poseStack, consumer, box, r, g, b, 1.0f);
    }
}
