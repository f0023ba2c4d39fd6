/*
 * Drives Minecraft and gun classes after ModLoader.loadMods has set up Mixin and built the mod,
 * and asserts what the mod changes. Before each test, the settings file is deleted, the defaults
 * are reloaded and the nine offsets get distinct values, so an expected pose shows which offsets
 * were used, negated or scaled. Poses are compared as matrices with assertPose, and screen tests
 * press buttons by their label.
 */
package ru.melnedor;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.*;

import java.util.List;

import com.atsuishio.superbwarfare.event.ClientEventHandler;
import com.mojang.blaze3d.vertex.*;
import com.tacz.guns.api.client.gameplay.IClientPlayerGunOperator;
import com.tacz.guns.client.event.FirstPersonRenderGunEvent;
import com.tacz.guns.client.renderer.other.HeadHitboxRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

import ru.melnedor.api.ClothConfigConfig;
import ru.melnedor.client.screen.ViewModelConfigScreen;
import ru.melnedor.mixin.ScreenAccessor;
import ru.melnedor.util.RenderState;

class ViewModelTunerTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final LocalPlayer PLAYER = new LocalPlayer();
    static final PlayerSkin SKIN = new PlayerSkin(ResourceLocation.fromNamespaceAndPath("minecraft", "steve"));

    @BeforeAll
    static void loadMod() throws Exception {
        // Sets up Mixin and constructs each loaded @Mod class once for all tests; the mod's
        // constructor loads the settings.
        ModLoader.loadMods();
    }

    @BeforeEach
    void defaults() {
        // Without this, load would read back a file saved by an earlier test.
        new java.io.File("config/viewmodel.properties").delete();
        ClothConfigConfig.load();
        float[] offsets = { 0.1f, 0.2f, 0.3f, 10, 20, 30, 40, 50, 60 }; // position, main and off hand rotation
        int i = 0;
        for (String name : ClothConfigConfig.names()) {
            // Only the nine offset names match, met in names() order, so they get 0.1, 0.2, 0.3
            // and then 10 to 60; the float literals box to Float, as the getters' casts need.
            if (name.matches("(position|rotation).*")) {
                ClothConfigConfig.set(name, offsets[i++]);
            }
        }
    }

    static void special(String name) {
        // Special modes need enabledSpecial as well as their own flag.
        ClothConfigConfig.set("enabledSpecial", true);
        ClothConfigConfig.set(name, true);
    }

    /** Expects a translation, X, Y, Z rotations in degrees and a scale, or no change. */
    static void assertPose(Matrix4f actual, float... e) {
        // With no expected values, the identity matrix stands for an untouched pose.
        Matrix4f expected = new Matrix4f();
        if (e.length > 0) {
            expected.translate(e[0], e[1], e[2]).rotateXYZ((float) Math.toRadians(e[3]), (float) Math.toRadians(e[4]),
                    (float) Math.toRadians(e[5])).scale(e[6]);
        }
        // Compares each element within 1e-4 and prints the actual matrix on failure.
        assertTrue(expected.equals(actual, 1e-4f), actual.toString());
    }

    @Test
    void nearPlane() {
        float fov = (float) Math.toRadians(70);
        // The default expects a near plane of 0.05 and a far plane of 768, which is
        // getRenderDistance's 192 times 4, with the window's 854 by 480 aspect.
        assertEquals(new Matrix4f().perspective(fov, 854f / 480, 0.05f, 768), new GameRenderer().getProjectionMatrix(70));
        ClothConfigConfig.set("nearPlane", 0.1f);
        // Passes only if the projection follows the nearPlane setting, since getProjectionMatrix
        // itself passes 0.05.
        assertEquals(new Matrix4f().perspective(fov, 854f / 480, 0.1f, 768), new GameRenderer().getProjectionMatrix(70));
    }

    @Test
    void specialHandModeKeepsTheGui() {
        GameRenderer renderer = new GameRenderer();
        special("hand1f");
        MC.options.hideGui = true;
        renderer.render(null, false);
        // With hand1f on, a frame without the level keeps the GUI hidden and hideGui set.
        assertFalse(renderer.guiDrawn || !MC.options.hideGui);
        renderer.render(null, true);
        // A level frame draws the GUI although hideGui is set, and the flag is still set
        // afterwards.
        assertTrue(renderer.guiDrawn && MC.options.hideGui);
        ClothConfigConfig.set("hand1f", false);
        renderer.render(null, false);
        assertTrue(MC.options.hideGui);
        renderer.render(null, true);
        // After hand1f is turned off, the next level frame still hides the GUI but clears hideGui
        // afterwards.
        assertFalse(renderer.guiDrawn || MC.options.hideGui);
        MC.options.hideGui = true; // the player hides it
        renderer.render(null, true);
        // Once set again, the flag stays set through a level frame.
        assertTrue(MC.options.hideGui);
    }

    static final ItemInHandRenderer HANDS = new ItemInHandRenderer();
    /**
     * Shared by all arm calls; renderArmWithItem pushes and pops, so the stack is back at identity
     * after each call.
     */
    static final PoseStack HAND_POSES = new PoseStack();

    static Matrix4f arm(InteractionHand hand, Item item) {
        // Partial ticks are 1; pitch, swing and equip progress are 0; there is no buffer.
        HANDS.renderArmWithItem(PLAYER, 1, 0, hand, 0, new ItemStack(item), 0, HAND_POSES, null, 0);
        // The pose as it stood inside the call, so transforms added there show up.
        return HANDS.drawnPose;
    }

    @Test
    void superbWarfareGuns() {
        Item gun = new com.atsuishio.superbwarfare.item.GunItem();
        Item taczGun = new com.tacz.guns.item.GunItem();
        // Gives the tacz gun the superbwarfare:gun tag too, so the next check shows that an IGun
        // stays untouched even with that tag.
        taczGun.tags.addAll(gun.tags);
        // In the off hand, the X position is negated (0.1 to -0.1), and the off-hand rotations 40,
        // 50 and 60 are used.
        assertPose(arm(OFF_HAND, gun), -0.1f, 0.2f, 0.3f, 40, 50, 60, 1);
        assertPose(arm(MAIN_HAND, taczGun));
        assertPose(arm(MAIN_HAND, new Item()));
        ClientEventHandler.zoomPos = 0.2;
        // At zoomPos 0.2, expects exactly half of each main-hand offset: 0.1 to 0.05, 10 to 5.
        assertPose(arm(MAIN_HAND, gun), 0.05f, 0.1f, 0.15f, 5, 10, 15, 1);
        special("nohands");
        // With nohands on, the same pose is scaled to 0.
        assertPose(arm(MAIN_HAND, gun), 0.05f, 0.1f, 0.15f, 5, 10, 15, 0);
        ClientEventHandler.zoomPos = 0.4;
        // At zoomPos 0.4, no offset remains.
        assertPose(arm(MAIN_HAND, gun));
        ClothConfigConfig.set("enabled", false);
        ClientEventHandler.zoomPos = 0;
        // With enabled off, nothing is applied even unzoomed.
        assertPose(arm(MAIN_HAND, gun));
    }

    static Matrix4f taczGun(float aimingProgress) {
        PoseStack poseStack = new PoseStack();
        // fromLocalPlayer reads the aiming progress for PLAYER from this map.
        IClientPlayerGunOperator.AIMING_PROGRESS.put(PLAYER, aimingProgress);
        FirstPersonRenderGunEvent.applyFirstPersonGunTransform(PLAYER, null, poseStack, null, 1);
        // applyFirstPersonGunTransform has an empty body, so this pose holds only what other
        // loaded code added.
        return poseStack.last().pose();
    }

    @Test
    void taczGuns() {
        // At aiming progress 0.2, expects half the main offsets with X and Y negated: 0.1 to -0.05
        // and 0.2 to -0.1.
        assertPose(taczGun(0.2f), -0.05f, -0.1f, 0.15f, 5, 10, 15, 1);
        special("nohands");
        // With nohands on, these guns scale to 0.5, not 0.
        assertPose(taczGun(0.2f), -0.05f, -0.1f, 0.15f, 5, 10, 15, 0.5f);
        // At progress 0.4, no change is expected.
        assertPose(taczGun(0.4f));
        ClothConfigConfig.set("enabled", false);
        assertPose(taczGun(0));
    }

    @Test
    void headshotHitboxHidden() {
        int[] vertices = { 0 };
        VertexConsumer consumer = (x, y, z) -> vertices[0]++;
        AABB box = new AABB(0, 0, 0, 1, 1, 1);
        HeadHitboxRender.renderBox(new PoseStack(), consumer, box, 1, 1, 0);
        LevelRenderer.renderLineBox(new PoseStack(), consumer, box, 1, 1, 0, 1);
        HeadHitboxRender.renderBox(new PoseStack(), consumer, box, 1, 1, 1);
        // Each drawn box adds one vertex, so 2 means exactly one of the three calls draws nothing.
        assertEquals(2, vertices[0]);
        // render must return before asking the buffer source for a buffer, since this source fails
        // the test.
        HeadHitboxRender.render(PLAYER, new PoseStack(), () -> fail("head hitbox drawn"));
    }

    @Test
    void playerFaceBaseLayerOnly() {
        GuiGraphics graphics = new GuiGraphics();
        PlayerFaceRenderer.draw(graphics, SKIN, 4, 6, 16);
        // Only the base face blit at u 8 is expected, although PlayerFaceRenderer.draw also blits
        // a second layer at u 40.
        assertEquals(List.of(List.of(SKIN.texture(), 4, 6, 16, 16, 8f, 8f, 8, 8, 64, 64)), graphics.blits);
    }

    @Test
    void tabListFlag() {
        boolean[] whileDrawing = { false };
        PlayerTabOverlay overlay = new PlayerTabOverlay();
        overlay.players.add(SKIN);
        overlay.render(new GuiGraphics() {
            public void blit(ResourceLocation t, int x, int y, int w, int h, float u, float v, int uw, int vh, int tw,
                    int th) {
                whileDrawing[0] = RenderState.isRenderingTabList;
            }
        }, 320);
        // The flag must be true during the face blit and false again once render returns.
        assertTrue(whileDrawing[0] && !RenderState.isRenderingTabList);
    }

    @Test
    void pauseMenuButton() {
        PauseScreen pause = new PauseScreen(true);
        MC.setScreen(pause);
        ScreenAccessor lists = (ScreenAccessor) pause;
        // The added button is expected second, after Back to Game.
        Button button = (Button) lists.getChildren().get(1);
        // Expected at x 10 and y 450, which is 30 above the 480-pixel screen bottom, with a size
        // of 120 by 20.
        assertEquals(List.of("Configure hands", 10, 450, 120, 20),
                List.of(button.getMessage().getString(), button.x, button.y, button.width, button.height));
        // All three widget lists must hold the same entries, as addRenderableWidget leaves them.
        assertEquals(List.of(lists.getChildren(), lists.getChildren()), List.of(lists.getRenderables(), lists.getNarratables()));
        button.onPress();
        assertInstanceOf(ViewModelConfigScreen.class, MC.screen);
        MC.screen.onClose();
        assertSame(pause, MC.screen);
    }

    /** Presses the button offset places after the one saying text. */
    static void press(String text, int offset) {
        var buttons = MC.screen.children().stream().map(Button.class::cast).toList();
        // Labels are compared as whole strings, so the text must include the current value; each
        // press rebuilds the widgets, so the list is read afresh on every call.
        buttons.get(buttons.stream().map(b -> b.getMessage().getString()).toList().indexOf(text) + offset).onPress();
    }

    @Test
    void settingsScreen() throws Exception {
        PauseScreen pause = new PauseScreen(true);
        MC.setScreen(new ViewModelConfigScreen(pause));
        // Turns enabled off.
        press("Gun offsets: ON", 0);
        // Offset 1 is the plus button: 0.2 plus 0.05 gives 0.25.
        press("Position Y: 0.2", 1);
        // Offset -1 is the minus button: 60 minus 5 gives 55.
        press("Off hand Z: 60.0", -1);
        for (int i = 0; i < 5; i++) {
            // The label is rebuilt from the current value each time: 0.05 steps to 0.04, 0.03,
            // 0.02 and 0.01, and the fifth press is held at 0.01.
            press("Near plane: " + ClothConfigConfig.nearPlane(), -1);
        }
        // Done saves the settings and returns to the pause screen.
        press("Done", 0);
        assertSame(pause, MC.screen);
        // Set in memory only, so the false asserted below must come from the file.
        ClothConfigConfig.set("enabled", true);
        ModLoader.loadMods(); // a new start reads them back
        assertEquals(List.of(false, 0.25f, 55f, 0.01f), List.of(ClothConfigConfig.enabled(),
                ClothConfigConfig.positionMainY(), ClothConfigConfig.rotationOffZ(), ClothConfigConfig.nearPlane()));
    }
}
