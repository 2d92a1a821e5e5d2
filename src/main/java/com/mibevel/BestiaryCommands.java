/*
 * Adds two server commands, both behind a func_197034_c(2) check on the source. wbestiary_dump
 * goes through the entity registry and keeps four classifications. For each type it builds a
 * throwaway instance, rolls its loot table SIMULATIONS times and writes one line to a text file,
 * marking dragons, withers and anything holding a ServerBossInfo as boss. bestiary unlockall
 * passes every criterion of each mibevel kill/ advancement to func_192750_a for the command's
 * player, then refreshes the stored bestiary count.
 */
package com.mibevel;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "mibevel")
public class BestiaryCommands {

    /**
     * Number of rolls per entity type; it is also the divisor that turns drop counts into
     * percentages.
     */
    private static final int SIMULATIONS = 200;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSource> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.func_197057_a("wbestiary_dump")
                        .requires(source -> source.func_197034_c(2))
                        .executes(context -> {
                            // On failure dumpMobs has already sent its own error text, so this
                            // returns 0 without the success message.
                            if (!dumpMobs(context.getSource())) return 0;
                            context.getSource().func_197030_a(
                                    new StringTextComponent("Wonder Bestiary mob list generated."),
                                    true
                            );
                            return 1;
                        })
        );

        dispatcher.register(
                Commands.func_197057_a("bestiary")
                        .requires(source -> source.func_197034_c(2))
                        .then(
                                Commands.func_197057_a("unlockall")
                                        .executes(context -> {
                                            ServerPlayerEntity player = context.getSource().func_197035_h();
                                            MinecraftServer server = context.getSource().func_197028_i();

                                            for (Advancement advancement : server.func_191949_aK().func_195438_b()) {
                                                ResourceLocation id = advancement.func_192067_g();

                                                // Only mibevel advancements with a kill/ path are
                                                // touched, the same set BestiaryProgressManager
                                                // counts.
                                                if (!id.func_110624_b().equals("mibevel")) {
                                                    continue;
                                                }

                                                if (!id.func_110623_a().startsWith("kill/")) {
                                                    continue;
                                                }

                                                AdvancementProgress progress =
                                                        player.func_192039_O().func_192747_a(advancement);

                                                // Every criterion name the progress reports is
                                                // handed to func_192750_a.
                                                for (String criterion : progress.func_192107_d()) {
                                                    player.func_192039_O()
                                                            .func_192750_a(advancement, criterion);
                                                }
                                            }

                                            // Granting here does not go through BestiaryEvents, so
                                            // the stored discovered count and loot bonus are
                                            // refreshed explicitly.
                                            BestiaryProgressManager.recalculateBestiaryBonus(player);

                                            context.getSource().func_197030_a(
                                                    new StringTextComponent("Monster Codex fully unlocked."),
                                                    true
                                            );

                                            return 1;
                                        })
                        )
        );

    }
    
    /**
     * Writes one line per kept entity type in the form
     * id;classification;item@percent,item@percent. A type whose inspection throws is still
     * written, with no drops. Returns false, after an error message, when the file cannot be
     * written.
     */
    private static boolean dumpMobs(CommandSource source) {
        try {

            // The path is relative, so the file lands in the server process's working directory.
            // FileWriter is opened without append, so the file is overwritten on each run.
            File file = new File("wonder_bestiary_mobs.txt");

            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {

                for (EntityType<?> type : ForgeRegistries.ENTITIES) {

                    ResourceLocation id = type.getRegistryName();

                    if (id == null) continue;

                    EntityClassification classification = type.func_220339_d();

                    // Any classification other than these four is skipped and never written.
                    if (
                            classification != EntityClassification.MONSTER &&
                            classification != EntityClassification.CREATURE &&
                            classification != EntityClassification.WATER_CREATURE &&
                            classification != EntityClassification.AMBIENT
                    ) {
                        continue;
                    }

                    // Default label for the line; it is replaced by "boss" further down when the
                    // instance qualifies.
                    String finalClassification = classification.func_220363_a();

                    // Stays empty if the instance is null or inspection throws, and the line is
                    // then still written with an empty drops field; TreeMap keeps item ids sorted.
                    Map<String, Integer> drops = new TreeMap<>();

                    try {

                        Entity entity = type.func_200721_a(source.func_197023_e());

                        if (entity != null) {

                            drops = collectEntityDrops(source, entity);

                            // A non-null getBossInfo result marks other bosses too, beyond the two
                            // classes checked by type.
                            if (entity instanceof EnderDragonEntity ||
                                entity instanceof WitherEntity ||
                                getBossInfo(entity) != null) {

                                finalClassification = "boss";
                            }

                            entity.func_70106_y();
                        }

                    } catch (Exception e) {
                        // A type that fails to construct or roll is logged here and is still
                        // written with its default classification.
                        System.out.println("[MibeVel] Failed to inspect entity: " + id);
                        e.printStackTrace();
                    }

                    List<String> formattedDrops = new ArrayList<>();

                    for (Map.Entry<String, Integer> entry : drops.entrySet()) {

                        // Integer percent of rolls: 37 hits gives 3700 / 200 = 18, and 1 hit gives
                        // 0.
                        int percent = (entry.getValue() * 100) / SIMULATIONS;

                        // Any item that appeared at all is shown as at least 1, so rare drops are
                        // not printed as @0.
                        if (percent <= 0) percent = 1;

                        formattedDrops.add(
                                entry.getKey() + "@" + percent
                        );
                    }

                    writer.println(
                            id.toString() +
                            ";" +
                            finalClassification +
                            ";" +
                            String.join(",", formattedDrops)
                    );
                }
            }

        } catch (Exception e) {
            // Failures outside the per-entity try, such as opening the file, end the whole dump
            // and are reported to the command source.
            e.printStackTrace();
            source.func_197021_a(new StringTextComponent("Could not write the mob list: " + e.getMessage()));
            return false;
        }
        return true;
    }

    /**
     * Walks the entity's class and its superclasses for the first declared field whose type is
     * ServerBossInfo or a subtype. It returns that field's value on this entity, which may itself
     * be null, and once a field is read no later fields are tried. An IllegalAccessException skips
     * to the next field, and null comes back for a null entity or when no such field exists.
     */
    public static ServerBossInfo getBossInfo(Entity entity) {

        if (entity == null) return null;

        Class<?> clazz = entity.getClass();

        while (clazz != null) {

            for (Field field : clazz.getDeclaredFields()) {

                if (ServerBossInfo.class.isAssignableFrom(field.getType())) {

                    field.setAccessible(true);

                    try {
                        return (ServerBossInfo) field.get(entity);
                    } catch (IllegalAccessException ignored) {}
                }
            }

            clazz = clazz.getSuperclass();
        }

        return null;
    }

    /**
     * Rolls the entity's loot table SIMULATIONS times and counts, per item id, how many non-empty
     * stacks came out. An empty map is returned for non-living entities, for a source world that
     * is not a ServerWorld, and for a missing loot table id or table.
     */
    private static Map<String, Integer> collectEntityDrops(
            CommandSource source,
            Entity entity
    ) {
        Map<String, Integer> result = new TreeMap<>();

        if (!(entity instanceof LivingEntity)) {
            return result;
        }

        // instanceof also fails on null, so this is in effect the null check for the source's
        // world.
        if (!(source.func_197023_e() instanceof ServerWorld)) {
            return result;
        }

        ServerWorld world = source.func_197023_e();
        LivingEntity living = (LivingEntity) entity;

        ResourceLocation lootTableId = living.func_213346_cF();

        if (lootTableId == null) {
            return result;
        }

        LootTable lootTable = world.func_73046_m()
                .func_200249_aQ()
                .func_186521_a(lootTableId);

        if (lootTable == null) {
            return result;
        }

        // Each roll builds a new context. The command source's player, if it is one, is passed for
        // three of the parameters.
        ServerPlayerEntity player = source.func_197022_f() instanceof ServerPlayerEntity
                ? (ServerPlayerEntity) source.func_197022_f() : null;

        // Counts stacks, not item amounts: a roll that yields one stack of four items adds 1. An
        // item seen in 50 of 200 rolls later prints as @25.
        for (int i = 0; i < SIMULATIONS; i++) {
            // The entity, its position as a Vector3d and a damage source built from the player are
            // always set. The two func_216021_b entries take the player, which may be null, and
            // 3.0F goes to func_186469_a on every roll.
            LootContext.Builder builder = new LootContext.Builder(world)
                    .func_216015_a(LootParameters.field_216281_a, living)
                    .func_216015_a(
                            LootParameters.field_237457_g_,
                            Vector3d.func_237489_a_(living.func_233580_cy_())
                    )
                    .func_216015_a(
                            LootParameters.field_216283_c,
                            DamageSource.func_76365_a(player)
                    )
                    .func_216021_b(
                            LootParameters.field_216284_d,
                            player
                    )
                    .func_216021_b(
                            LootParameters.field_216282_b,
                            player
                    )
                    .func_186469_a(3.0F);

            LootContext context = builder.func_216022_a(
                    LootParameterSets.field_216263_d
            );

            List<ItemStack> stacks = lootTable.func_216113_a(context);

            for (ItemStack stack : stacks) {

                // Empty stacks are not counted as drops.
                if (stack.func_190926_b()) {
                    continue;
                }

                ResourceLocation itemId =
                        stack.func_77973_b().getRegistryName();

                // Items without a registry name cannot be keyed and are left out of the tally.
                if (itemId == null) {
                    continue;
                }

                String key = itemId.toString();

                result.put(
                        key,
                        result.getOrDefault(key, 0) + 1
                );
            }
        }

        return result;
    }
}
