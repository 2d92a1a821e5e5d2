// Stand-in for the game's item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    /**
     * The game's Item takes properties; its id comes from registration.
     */
    public Item(ResourceLocation id) { registryName = id; }
}
