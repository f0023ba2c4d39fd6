/*
 * Mixin accessors that read and write ItemInHandRenderer's held item stacks and equip heights for
 * both hands, usable on a renderer cast to this interface.
 */
package ru.melnedor.mixin;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemInHandRenderer.class)
public interface IHeldItemRenderer {

    @Accessor("mainHandItem")
    void setItemStackMainHand(ItemStack item);

    @Accessor("offHandItem")
    void setItemStackOffHand(ItemStack item);

    /**
     * The equip-progress setters and getters all map onto the mainHandHeight and offHandHeight
     * fields.
     */
    @Accessor("mainHandHeight")
    void setEquippedProgressMainHand(float progress);

    @Accessor("offHandHeight")
    void setEquippedProgressOffHand(float progress);

    @Accessor("mainHandHeight")
    float getEquippedProgressMainHand();

    @Accessor("offHandHeight")
    float getEquippedProgressOffHand();

}
