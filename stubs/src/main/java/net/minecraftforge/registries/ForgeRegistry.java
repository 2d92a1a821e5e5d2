// Stand-in for Forge's registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) { entries.put(value.getRegistryName(), value); }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public Iterator<V> iterator() { return entries.values().iterator(); }
}
