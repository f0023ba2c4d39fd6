// Stand-in for Minecraft's PlayerFaceRenderer.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.PlayerSkin;

public class PlayerFaceRenderer {
    public static void draw(GuiGraphics guiGraphics, PlayerSkin skin, int x, int y, int size) {
        guiGraphics.blit(skin.texture(), x, y, size, size, 8.0f, 8.0f, 8, 8, 64, 64);
        guiGraphics.blit(skin.texture(), x, y, size, size, 40.0f, 8.0f, 8, 8, 64, 64);
    }
}
