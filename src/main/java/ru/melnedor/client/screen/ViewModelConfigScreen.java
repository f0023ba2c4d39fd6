/*
 * Settings screen with one row per name from the config: a toggle for each boolean, and minus,
 * label and plus buttons for each float. Every press stores the new value with set and rebuilds
 * all widgets, which reruns init, so labels and the values captured in the actions stay current.
 * Closing saves to the file and returns to the parent screen.
 */
package ru.melnedor.client.screen;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import ru.melnedor.api.ClothConfigConfig;

public class ViewModelConfigScreen extends Screen {

    private final Screen parent;

    public ViewModelConfigScreen(Screen parent) {
        super(Component.translatable("gui.viewmodel.configure_hands"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        int y = 20;
        for (String name : ClothConfigConfig.names()) {
            Object value = ClothConfigConfig.get(name);
            Component label = Component.translatable("gui.viewmodel." + name,
                    value instanceof Boolean on ? (on ? "ON" : "OFF") : value);
            if (value instanceof Boolean on) {
                add(label, x, y, 200, () -> change(name, !on));
            } else {
                // Examples: minus on a near plane of 0.05 gives 0.04, minus on a rotation of 60
                // gives 55, and plus on a position of 0.2 gives 0.25.
                float step = name.equals("nearPlane") ? 0.01f : name.startsWith("rotation") ? 5.0f : 0.05f;
                add(Component.literal("-"), x, y, 20, () -> step(name, (Float) value - step));
                add(label, x + 22, y, 156, () -> { });
                add(Component.literal("+"), x + 180, y, 20, () -> step(name, (Float) value + step));
            }
            y += 22;
        }
        // Done sits 6 pixels below the last row.
        add(Component.translatable("gui.viewmodel.done"), x, y + 6, 200, this::onClose);
    }

    private void add(Component label, int x, int y, int width, Runnable action) {
        addRenderableWidget(Button.builder(label, b -> action.run()).bounds(x, y, width, 20).build());
    }

    private void change(String name, Object value) {
        ClothConfigConfig.set(name, value);
        rebuildWidgets();
    }

    /** Rounded to hundredths, so that stepping back lands on the same value. */
    private void step(String name, float value) {
        float rounded = Math.round(value * 100) / 100.0f;
        // The near plane has a floor of 0.01: from 0.01, minus yields 0, which is raised back to
        // 0.01.
        change(name, name.equals("nearPlane") ? Math.max(0.01f, rounded) : rounded);
    }

    @Override
    public void onClose() {
        ClothConfigConfig.save();
        minecraft.setScreen(parent);
    }
}
