/*
 * A mixin invoker that exposes Camera's setPosition as viewmodel_setPosition, callable on a Camera
 * cast to this interface.
 */
package ru.melnedor.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Camera.class)
public interface CameraAccessor {
    @Invoker("setPosition")
    void viewmodel_setPosition(double x, double y, double z);
}
