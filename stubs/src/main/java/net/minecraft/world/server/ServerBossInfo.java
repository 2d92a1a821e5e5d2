// Stand-in for the game's boss bar.
package net.minecraft.world.server;

public class ServerBossInfo {
}
