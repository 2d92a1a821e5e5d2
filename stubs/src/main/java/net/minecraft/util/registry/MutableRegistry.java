// Stand-in for the game's registry that values can be added to.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;

public class MutableRegistry<T> extends Registry<T> {
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
}
