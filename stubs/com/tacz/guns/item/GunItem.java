// Stand-in for a TaCZ gun item.
package com.tacz.guns.item;

public class GunItem extends net.minecraft.world.item.Item implements com.tacz.guns.api.item.IGun {
}
