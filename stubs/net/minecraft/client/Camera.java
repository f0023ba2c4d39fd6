// Stand-in for Minecraft's Camera.
package net.minecraft.client;

public class Camera {
    protected void setPosition(double x, double y, double z) {
    }
}
