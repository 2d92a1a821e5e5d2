// Stand-in for the game's command source.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.*;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final ServerWorld world;
    private final ServerPlayerEntity player;
    private final int permissionLevel;

    public CommandSource(ServerWorld world, ServerPlayerEntity player, int permissionLevel) {
        this.world = world;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) { return permissionLevel >= level; }

    /**
     * The game sends feedback to the source and, if broadcast, to operators; here it always goes
     * to the server.
     */
    public void func_197030_a(ITextComponent message, boolean broadcast) { func_197028_i().func_145747_a(message, null); }

    public void func_197021_a(ITextComponent message) { func_197030_a(new StringTextComponent("[RED] " + message), false); }

    public Entity func_197022_f() { return player; }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public MinecraftServer func_197028_i() { return world.func_73046_m(); }

    public ServerWorld func_197023_e() { return world; }
}
