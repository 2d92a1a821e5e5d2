// Stand-in for the game's world on the server.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class ServerWorld extends World {
    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, Biome biome) {
        super(dimension, server.registries, biome);
        this.server = server;
    }

    public MinecraftServer func_73046_m() { return server; }
}
