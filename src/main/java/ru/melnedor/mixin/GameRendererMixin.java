package ru.melnedor.mixin;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.melnedor.api.ClothConfigConfig;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {
    @Shadow
    public abstract float getRenderDistance();

    // Set while the 3D hand mode holds hideGui true
    private boolean viewmodel$hidGui;

    /**
     * Inject into getProjectionMatrix to change near plane clip distance.
     */
    @Inject(method = "getProjectionMatrix", at = @At("HEAD"), cancellable = true)
    private void viewmodel_getProjectionMatrix(double fov, CallbackInfoReturnable<Matrix4f> cir) {
        float near = ClothConfigConfig.nearPlane();
        // Only a near plane other than 0.05 replaces the matrix. At 0.05 the original method runs
        // unchanged.
        if (near != 0.05f) {
            Matrix4f matrix4f = new Matrix4f();
            // fov arrives in degrees and the factor is pi/180, so 70 degrees becomes about 1.222
            // radians.
            matrix4f.setPerspective((float) (fov * 0.017453292519943295), // Convert degree to radian
                    (float) Minecraft.getInstance().getWindow().getWidth()
                            / Minecraft.getInstance().getWindow().getHeight(),
                    near,
                    getRenderDistance() * 4.0F);
            // Setting the return value cancels the original method, so this matrix is used
            // instead.
            cir.setReturnValue(matrix4f);
        }
    }

    /**
     * Force render GUI (Scoreboard) during First Person Viewmodel rendering.
     * Hides the Hotbar and Crosshair but forces everything else to draw.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void onRenderStart(DeltaTracker pDeltaTracker, boolean pRenderLevel, CallbackInfo ci) {
        // hideGui is forced off here and set again in onRenderEnd, so both must test the same
        // flags.
        if (pRenderLevel && ClothConfigConfig.enabledSpecial() && ClothConfigConfig.hand1f()) {
            // Force Scoreboard/SideBar rendering by bypassing options check
            Minecraft.getInstance().options.hideGui = false;
        }
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderEnd(DeltaTracker pDeltaTracker, boolean pRenderLevel, CallbackInfo ci) {
        // Runs only when the world was rendered and special mode is on. Otherwise hideGui keeps
        // whatever value it had.
        if (pRenderLevel && ClothConfigConfig.enabledSpecial()) {
            if (ClothConfigConfig.hand1f()) {
                // Restore hideGui = true to hide Hotbar/Crosshair for the 3D hand
                Minecraft.getInstance().options.hideGui = viewmodel$hidGui = true;
            } else if (viewmodel$hidGui) {
                // If feature disabled, undo the 3D hand mode's hideGui once (false)
                Minecraft.getInstance().options.hideGui = viewmodel$hidGui = false;
            }
        }
    }
}
