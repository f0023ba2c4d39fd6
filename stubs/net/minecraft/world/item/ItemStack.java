// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

/**
 * Carries no count.
 */
public record ItemStack(Item item) {
    public Item getItem() { return item; }
    public boolean is(TagKey<Item> tag) { return item.tags.contains(tag); }
}
