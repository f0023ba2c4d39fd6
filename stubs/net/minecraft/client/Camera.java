// Stand-in for Minecraft's Camera.
package net.minecraft.client;

public class Camera {
    private double x, y, z;

    protected void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
