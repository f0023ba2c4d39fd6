// Stand-in for Minecraft's GuiGraphics: it records each blit in place of drawing.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<List<Object>> blits = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth,
            int vHeight, int textureWidth, int textureHeight) {
        blits.add(List.of(texture, x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight));
    }
}
