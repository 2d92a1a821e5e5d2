// Stand-in for the game's client connection.
package net.minecraft.client.network.play;

import net.minecraft.client.multiplayer.ClientAdvancementManager;

public class ClientPlayNetHandler {
    private final ClientAdvancementManager advancements = new ClientAdvancementManager();

    public ClientAdvancementManager func_191982_f() { return advancements; }
}
