// Stand-in for Minecraft's client. Its main loads the mods, opens the pause menu and prints its buttons.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModLoader;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    private final Window window = new Window();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // Passes the raw window size, where Minecraft passes the GUI-scaled width and height.
            screen.init(this, window.getWidth(), window.getHeight());
        }
    }

    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        INSTANCE.setScreen(new PauseScreen(true));
        INSTANCE.screen.children().forEach(b -> System.out.println("[" + ((Button) b).getMessage().getString() + "]"));
    }
}
