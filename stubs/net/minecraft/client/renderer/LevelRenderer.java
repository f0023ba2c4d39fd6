// Stand-in for Minecraft's LevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float red, float green,
            float blue, float alpha) {
        // Each line joins a corner (bit 0, 1, 2: max X, Y, Z) to the corner across one axis.
        for (int corner = 0; corner < 8; corner++) {
            for (int axis = 1; axis < 8; axis <<= 1) {
                for (int end : (corner & axis) == 0 ? new int[] { corner, corner | axis } : new int[0]) {
                    consumer.addVertex((float) ((end & 1) == 0 ? box.minX : box.maxX),
                            (float) ((end & 2) == 0 ? box.minY : box.maxY), (float) ((end & 4) == 0 ? box.minZ : box.maxZ));
                }
            }
        }
    }
}
