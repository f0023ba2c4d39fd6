// Stand-in for Minecraft's PlayerTabOverlay.
package net.minecraft.client.gui.components;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.PlayerSkin;

public class PlayerTabOverlay {
    public final List<PlayerSkin> players = new ArrayList<>();

    /**
     * Draws only faces; Minecraft's also draws player names.
     */
    public void render(GuiGraphics guiGraphics, int width) {
        for (int i = 0; i < players.size(); i++) {
            PlayerFaceRenderer.draw(guiGraphics, players.get(i), width / 2 - 75, 10 + 9 * i, 8);
        }
    }
}
