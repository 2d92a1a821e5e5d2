// Stand-in for the game's registry.
package net.minecraft.util.registry;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.biome.Biome;

public class Registry<T> {
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = new RegistryKey<>(new ResourceLocation("worldgen/biome"));
    protected final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public ResourceLocation func_177774_c(T value) { return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
