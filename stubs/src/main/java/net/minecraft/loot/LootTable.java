// Stand-in for the game's loot table.
package net.minecraft.loot;

import java.util.*;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;

public class LootTable {
    private List<Pool> pools = new ArrayList<>();

    public List<ItemStack> func_216113_a(LootContext context) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Pool pool : pools) {
            for (int roll = 0; roll < pool.rolls; roll++) {
                int pick = context.func_216032_b().nextInt(pool.entries.stream().mapToInt(entry -> entry.weight).sum());
                for (Entry entry : pool.entries) {
                    if ((pick -= entry.weight) >= 0) continue;
                    // Unlike the game, tag and nested loot_table entries yield nothing here.
                    if (entry.type.equals("minecraft:item")) stacks.add(new ItemStack(new Item(new ResourceLocation(entry.name))));
                    break;
                }
            }
        }
        return stacks;
    }

    private static class Pool {
        int rolls = 1;
        List<Entry> entries = new ArrayList<>();
    }

    private static class Entry {
        String type;
        String name;
        int weight = 1;
    }
}
