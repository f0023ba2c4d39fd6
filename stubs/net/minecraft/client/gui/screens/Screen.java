// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    public int width, height;
    protected Minecraft minecraft;
    private final List<Object> renderables = new ArrayList<>();
    private final List<Object> children = new ArrayList<>();
    private final List<Object> narratables = new ArrayList<>();

    /**
     * Drops the title, unlike Minecraft's Screen, which keeps it for getTitle.
     */
    protected Screen(Component title) {
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        rebuildWidgets();
    }

    protected void init() {
    }

    protected void rebuildWidgets() {
        renderables.clear();
        children.clear();
        narratables.clear();
        init();
    }

    protected <T> T addRenderableWidget(T widget) {
        renderables.add(widget);
        children.add(widget);
        narratables.add(widget);
        return widget;
    }

    public List<?> children() { return children; }
    public void onClose() { minecraft.setScreen(null); }
}
