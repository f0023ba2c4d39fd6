// Stand-in for TaCZ's IGun.
package com.tacz.guns.api.item;

import net.minecraft.world.item.ItemStack;

public interface IGun {
    /**
     * A null stack throws here, unlike TaCZ, which returns null.
     */
    static IGun getIGunOrNull(ItemStack stack) { return stack.getItem() instanceof IGun gun ? gun : null; }
}
