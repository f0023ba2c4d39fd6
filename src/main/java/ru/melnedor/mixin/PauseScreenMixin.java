/*
 * Adds a button to the bottom left of the pause screen after its init finishes. Pressing the
 * button opens ViewModelConfigScreen with the pause screen as its parent. The button is added to
 * the screen's renderable, child and narratable lists through ScreenAccessor, so it is drawn,
 * receives input and is narrated.
 */
package ru.melnedor.mixin;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.melnedor.client.screen.ViewModelConfigScreen;

@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin {

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // The double cast lets the mixin treat itself as the Screen it is merged into.
        Screen thisScreen = (Screen) (Object) this;
        int buttonWidth = 120;
        int buttonHeight = 20;

        // Position: Bottom Left
        int buttonX = 10;
        // Placing it 30 pixels up leaves a 10-pixel margin below the 20-pixel button, so a height
        // of 240 gives y from 210 to 230.
        int buttonY = thisScreen.height - 30;

        var mc = Minecraft.getInstance();

        Button configButton = Button
                .builder(Component.translatable("gui.viewmodel.configure_hands"),
                        b -> {
                            if (mc != null) {
                                mc.setScreen(new ViewModelConfigScreen(thisScreen));
                            }
                        })
                .bounds(buttonX, buttonY, buttonWidth, buttonHeight)
                .build();

        // Safe usage via Accessor
        ScreenAccessor screenAccessor = (ScreenAccessor) thisScreen;
        ((List) screenAccessor.getRenderables()).add(configButton);

        ((List<? super Button>) screenAccessor.getChildren()).add(configButton);

        ((List<? super Button>) screenAccessor.getNarratables()).add(configButton);
    }
}
