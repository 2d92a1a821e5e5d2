// Stand-in for the game's loot tables by id.
package net.minecraft.loot;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    public final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable func_186521_a(ResourceLocation id) { return tables.get(id); }
}
