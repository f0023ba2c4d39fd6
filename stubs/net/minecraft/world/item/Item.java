// Stand-in for Minecraft's Item, with the tags a datapack gives it.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.tags.TagKey;

public class Item {
    public final Set<TagKey<Item>> tags = new HashSet<>();
}
