// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class Entity {
    public AABB getBoundingBox() { return new AABB(-0.3, 0, -0.3, 0.3, 1.8, 0.3); }
}
