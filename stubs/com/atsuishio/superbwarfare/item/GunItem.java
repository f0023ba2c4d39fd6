// Stand-in for a Superb Warfare gun, tagged superbwarfare:gun.
package com.atsuishio.superbwarfare.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class GunItem extends Item {
    public GunItem() {
        // Real item tags come from data packs.
        tags.add(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("superbwarfare", "gun")));
    }
}
