// Stand-in for the game's local player.
package net.minecraft.client.entity.player;

import net.minecraft.client.network.play.ClientPlayNetHandler;

public class ClientPlayerEntity {
    public final ClientPlayNetHandler field_71174_a = new ClientPlayNetHandler();
}
