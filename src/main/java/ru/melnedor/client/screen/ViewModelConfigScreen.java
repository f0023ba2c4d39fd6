package ru.melnedor.client.screen;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import ru.melnedor.api.ClothConfigConfig;

/**
 * A row for each setting: a switch flips when pressed, a number steps with the "-" and "+" beside it. Closing
 * saves the settings and returns to the parent screen.
 */
public class ViewModelConfigScreen extends Screen {

    private final Screen parent;

    public ViewModelConfigScreen(Screen parent) {
        super(Component.translatable("gui.viewmodel.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        int y = 20;
        for (String name : ClothConfigConfig.names()) {
            Object value = ClothConfigConfig.get(name);
            Component label = Component.translatable("gui.viewmodel.config." + name,
                    value instanceof Boolean on ? (on ? "ON" : "OFF") : value);
            if (value instanceof Boolean on) {
                addRenderableWidget(Button.builder(label, b -> change(name, !on)).bounds(x, y, 200, 20).build());
            } else {
                float number = (Float) value;
                float step = name.equals("nearPlane") ? 0.01f : name.startsWith("rotation") ? 5.0f : 0.05f;
                addRenderableWidget(Button.builder(Component.literal("-"), b -> step(name, number - step))
                        .bounds(x, y, 20, 20).build());
                addRenderableWidget(Button.builder(label, b -> { }).bounds(x + 22, y, 156, 20).build());
                addRenderableWidget(Button.builder(Component.literal("+"), b -> step(name, number + step))
                        .bounds(x + 180, y, 20, 20).build());
            }
            y += 22;
        }
        addRenderableWidget(Button.builder(Component.translatable("gui.viewmodel.config.done"), b -> onClose())
                .bounds(x, y + 6, 200, 20).build());
    }

    private void change(String name, Object value) {
        ClothConfigConfig.set(name, value);
        rebuildWidgets();
    }

    /** Rounds to hundredths, so that stepping back lands on the same value; the near plane stays at 0.01 or more. */
    private void step(String name, float value) {
        float rounded = Math.round(value * 100) / 100.0f;
        change(name, name.equals("nearPlane") ? Math.max(0.01f, rounded) : rounded);
    }

    @Override
    public void onClose() {
        ClothConfigConfig.save();
        minecraft.setScreen(parent);
    }
}
