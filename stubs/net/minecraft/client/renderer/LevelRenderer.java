// Stand-in for Minecraft's LevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float red, float green,
            float blue, float alpha) {
        // The twelve edges, as pairs of corners whose digits' bits 1, 2 and 4 pick the max X, Y and Z.
        for (char corner : "010204131523264546375767".toCharArray()) {
            consumer.addVertex((float) ((corner & 1) == 0 ? box.minX() : box.maxX()),
                    (float) ((corner & 2) == 0 ? box.minY() : box.maxY()), (float) ((corner & 4) == 0 ? box.minZ() : box.maxZ()));
        }
    }
}
