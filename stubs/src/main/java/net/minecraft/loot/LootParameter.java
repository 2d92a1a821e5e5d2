// Stand-in for the game's loot parameter key.
package net.minecraft.loot;

public class LootParameter<T> {
}
