// Stand-in for the game's world.
package net.minecraft.world;

import java.util.Random;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;

public class World {
    public final Random field_73012_v = new Random();
    private final RegistryKey<World> dimension;
    private final DynamicRegistries registries;
    private final Biome biome;

    public World(RegistryKey<World> dimension, DynamicRegistries registries, Biome biome) {
        this.dimension = dimension;
        this.registries = registries;
        this.biome = biome;
    }

    public DynamicRegistries func_241828_r() { return registries; }

    public Biome func_226691_t_(BlockPos pos) { return biome; }

    public RegistryKey<World> func_234923_W_() { return dimension; }
}
