// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

public class Window {
    public int getWidth() { return 854; }
    public int getHeight() { return 480; }
}
