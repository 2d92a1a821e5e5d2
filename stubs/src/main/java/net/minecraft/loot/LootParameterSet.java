// Stand-in for the game's set of loot parameters that a kind of roll takes.
package net.minecraft.loot;

public class LootParameterSet {
}
