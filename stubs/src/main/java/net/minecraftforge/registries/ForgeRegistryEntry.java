// Stand-in for Forge's registry entry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * No setRegistryName here, unlike Forge's.
 */
public abstract class ForgeRegistryEntry<V> {
    protected ResourceLocation registryName;

    public ResourceLocation getRegistryName() { return registryName; }
}
