/*
 * Recomputes a player's bestiary progress on the server from completed mibevel kill/ advancements
 * and saves the count and the percentage in persistent data.
 */
package com.mibevel;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public class BestiaryProgressManager {

    /**
     * Counts completed mibevel kill/ advancements and stores the discovered count and the
     * percentage of TOTAL_MOBS.
     */
    public static void recalculateBestiaryBonus(ServerPlayerEntity player) {

        int discovered = 0;
        int total = BestiaryConstants.TOTAL_MOBS;

        // Unlike AdvancementHealthManager, this filters out only a null id before the namespace
        // and path checks.
        for (Advancement advancement : player.field_71133_b.func_191949_aK().func_195438_b()) {

            ResourceLocation id = advancement.func_192067_g();

            if (id == null) continue;

            if (!id.func_110624_b().equals("mibevel")) continue;

            if (!id.func_110623_a().startsWith("kill/")) continue;

            AdvancementProgress progress =
                    player.func_192039_O().func_192747_a(advancement);

            if (progress.func_192105_a()) {
                discovered++;
            }
        }

        // Guards the division below; the constant is positive, so this only matters if it changes.
        if (total <= 0) return;

        // Integer percent: 140 discovered gives 14000 / 1398 = 10.
        int lootBonus = (discovered * 100) / total;

        player.getPersistentData().func_74776_a("MibeVelLootBonus", lootBonus);

        player.getPersistentData().func_74768_a("MibeVelDiscovered", discovered);
    }
}
