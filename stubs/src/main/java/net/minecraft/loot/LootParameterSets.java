// Stand-in for the game's loot parameter sets.
package net.minecraft.loot;

public class LootParameterSets {
    public static final LootParameterSet field_216263_d = new LootParameterSet();
}
