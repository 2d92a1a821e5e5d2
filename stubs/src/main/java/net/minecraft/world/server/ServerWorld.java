// Stand-in for the game's world on the server.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server) { this.server = server; }

    public MinecraftServer func_73046_m() { return server; }
}
