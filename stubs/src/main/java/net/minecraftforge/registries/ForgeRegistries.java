// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();

    private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        /**
         * A null name is stored here, where Forge refuses it.
         */
        public void register(V value) { entries.put(value.getRegistryName(), value); }

        public V getValue(ResourceLocation key) { return entries.get(key); }

        public Iterator<V> iterator() { return entries.values().iterator(); }
    }
}
