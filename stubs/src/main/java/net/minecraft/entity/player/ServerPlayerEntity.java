// Stand-in for the game's server-side player.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    private final PlayerAdvancements advancements;

    public ServerPlayerEntity(ServerWorld world, PlayerAdvancements advancements) {
        super(world);
        field_71133_b = world.func_73046_m();
        this.advancements = advancements;
        advancements.player = this;
    }

    public PlayerAdvancements func_192039_O() { return advancements; }

    /**
     * Forwards to the server here; the game sends the message to this player's client.
     */
    public void func_145747_a(ITextComponent message, UUID sender) { field_71133_b.func_145747_a(message, sender); }
}
