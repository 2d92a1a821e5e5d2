/*
 * Turns the count of completed advancements into a max-health attribute modifier. recalculate
 * walks every server advancement, skips those shouldIgnore rejects, and counts total and
 * completed. applyHealthBonus then replaces the modifier, and the counts and bonus are saved in
 * the player's persistent data. The previously saved bonus is read first, so the returned Result
 * can report whether health went up.
 */
package com.mibevel;

import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public class AdvancementHealthManager {

    /**
     * This fixed id marks the single modifier this class owns, and it is how a later call finds
     * and removes the earlier one.
     */
    private static final UUID ADVANCEMENT_HEALTH_UUID = UUID.fromString("d1d9c7e2-8b4a-4c73-9c3f-5f4f7b8e9a11");
    private static final int ADVANCEMENTS_PER_HP = 5;
    private static final double HP_PER_STEP = 1.0D;

    public static Result recalculate(ServerPlayerEntity player) {
        int completed = 0;
        int total = 0;

        for (Advancement advancement : player.field_71133_b.func_191949_aK().func_195438_b()) {
            if (shouldIgnore(advancement)) {
                continue;
            }

            total++;

            AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);

            if (progress.func_192105_a()) {
                completed++;
            }
        }

        // Read before the new bonus is written below, so it still holds what the previous
        // recalculation stored.
        double oldBonus = player.getPersistentData().func_74769_h("WonderAdvancementHealthBonus");

        double newBonus = applyHealthBonus(player, completed);

        player.getPersistentData().func_74768_a("WonderAdvancementHealthCompleted", completed);
        player.getPersistentData().func_74768_a("WonderAdvancementHealthTotal", total);
        player.getPersistentData().func_74780_a("WonderAdvancementHealthBonus", newBonus);

        return new Result(completed, total, oldBonus, newBonus);
    }

    /**
     * Returns true for anything that must not count: null advancements or ids, a null
     * func_192068_c() value, a true func_193224_j() flag, the mibevel namespace (its kill/ entries
     * are counted by the bestiary instead), and paths under recipes/.
     */
    public static boolean shouldIgnore(Advancement advancement) {
        if (advancement == null) {
            return true;
        }

        ResourceLocation id = advancement.func_192067_g();

        if (id == null) {
            return true;
        }

        if (advancement.func_192068_c() == null) {
            return true;
        }

        if (advancement.func_192068_c().func_193224_j()) {
            return true;
        }

        if (id.func_110624_b().equals("mibevel")) {
            return true;
        }

        // ignore all recipe advancements
        if (id.func_110623_a().startsWith("recipes/")) {
            return true;
        }

        return false;
    }

    private static double applyHealthBonus(ServerPlayerEntity player, int completed) {
        ModifiableAttributeInstance maxHealth = player.func_110148_a(Attributes.field_233818_a_);

        if (maxHealth == null) {
            return 0.0D;
        }

        // Integer division happens before scaling, so only full groups of five count: 12 completed
        // gives 12 / 5 = 2, so 2.0 HP, and 4 completed gives 0.
        double bonusHp = (completed / ADVANCEMENTS_PER_HP) * HP_PER_STEP;

        // Removing first means each call ends with at most one modifier under this UUID, sized to
        // the current count, instead of adding on top of the last one.
        maxHealth.func_188479_b(ADVANCEMENT_HEALTH_UUID);

        // With a zero bonus no modifier is added, so fewer than five completions leave max health
        // untouched.
        if (bonusHp > 0.0D) {
            maxHealth.func_233769_c_(new AttributeModifier(
                    ADVANCEMENT_HEALTH_UUID,
                    "Wonder Advancement Health Bonus",
                    bonusHp,
                    AttributeModifier.Operation.ADDITION
            ));
        }

        return bonusHp;
    }

    public static class Result {
        public final int completed;
        public final int total;
        public final double oldBonusHp;
        public final double newBonusHp;

        public Result(int completed, int total, double oldBonusHp, double newBonusHp) {
            this.completed = completed;
            this.total = total;
            this.oldBonusHp = oldBonusHp;
            this.newBonusHp = newBonusHp;
        }

        /**
         * Compares against the stored value, so both a drop and no change give false.
         */
        public boolean increasedHp() {
            return newBonusHp > oldBonusHp;
        }

        public double gainedHp() {
            return newBonusHp - oldBonusHp;
        }
    }
}
