// Stand-in for Minecraft's GameRenderer; guiDrawn tells whether the last frame drew the GUI.
package net.minecraft.client.renderer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;

import org.joml.Matrix4f;

public class GameRenderer {
    public boolean guiDrawn;

    /**
     * Fixed here; Minecraft derives it from the render distance option.
     */
    public float getRenderDistance() { return 192.0f; }

    public Matrix4f getProjectionMatrix(double fov) {
        var window = Minecraft.getInstance().getWindow();
        return new Matrix4f().perspective((float) Math.toRadians(fov),
                (float) window.getWidth() / window.getHeight(), 0.05f, getRenderDistance() * 4);
    }

    public void render(DeltaTracker deltaTracker, boolean renderLevel) {
        guiDrawn = !Minecraft.getInstance().options.hideGui;
    }
}
