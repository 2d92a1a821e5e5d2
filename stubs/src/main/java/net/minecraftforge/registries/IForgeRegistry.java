// Stand-in for Forge's registry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Far fewer methods than Forge's.
 */
public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> extends Iterable<V> {
    void register(V value);

    V getValue(ResourceLocation key);
}
