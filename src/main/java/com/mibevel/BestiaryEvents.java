/*
 * Grants a mibevel kill advancement when a server player kills a mob. The victim's registry id is
 * mapped to an advancement id and its "killed" criterion is granted. BestiaryProgressManager then
 * recomputes the stored counts when the grant reports true.
 */
package com.mibevel;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mibevel")
public class BestiaryEvents {

    @SubscribeEvent
    public static void onMobKilled(LivingDeathEvent event) {
        // Only deaths whose func_76346_g is a server player count; every other source stops here.
        if (!(event.getSource().func_76346_g() instanceof ServerPlayerEntity)) {
            return;
        }

        // The victim must be a MobEntity, so players and other non-mob living entities are
        // skipped.
        if (!(event.getEntityLiving() instanceof MobEntity)) {
            return;
        }

        ServerPlayerEntity player =
                (ServerPlayerEntity) event.getSource().func_76346_g();

        LivingEntity mob = event.getEntityLiving();

        ResourceLocation entityId = mob.func_200600_R().getRegistryName();

        if (entityId == null) {
            return;
        }

        // Path is kill/<namespace>_<path>, e.g. minecraft:zombie maps to
        // mibevel:kill/minecraft_zombie.
        String advancementPath = "kill/" +
                entityId.func_110624_b() +
                "_" +
                entityId.func_110623_a();

        Advancement advancement =
                player.field_71133_b.func_191949_aK()
                        .func_192778_a(
                                new ResourceLocation(
                                        "mibevel",
                                        advancementPath
                                )
                        );

        // A null lookup means no kill advancement exists for that mob type, and the kill is
        // ignored.
        if (advancement != null) {
            boolean awarded =
                    player.func_192039_O()
                            .func_192750_a(advancement, "killed");

            // Recounting only on a true result avoids rescanning every advancement on kills that
            // grant nothing.
            if (awarded) {
                BestiaryProgressManager.recalculateBestiaryBonus(player);
            }
        }
    }
}
