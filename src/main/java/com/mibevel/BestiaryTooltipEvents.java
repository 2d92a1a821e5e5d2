/*
 * Adds bestiary progress lines on the client to the tooltip of a patchouli guide_book whose tag
 * names the mibevel:bestiary book. The count is recomputed on every tooltip event by reading the
 * client advancement manager's private progress map through reflection and counting completed
 * mibevel kill/ advancements. The completion percentage is repeated as the loot bonus, using the
 * same formula BestiaryProgressManager stores on the server.
 */
package com.mibevel;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientAdvancementManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mibevel", value = Dist.CLIENT)
public class BestiaryTooltipEvents {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {

        ItemStack stack = event.getItemStack();

        if (stack.func_77973_b().getRegistryName() == null) return;

        if (!stack.func_77973_b().getRegistryName().toString().equals("patchouli:guide_book")) {
            return;
        }

        // Untagged stacks stop here, before the tag is read below.
        if (!stack.func_77942_o()) return;

        String bookId = stack.func_77978_p().func_74779_i("patchouli:book");

        if (!bookId.equals("mibevel:bestiary")) {
            return;
        }

        // Read fresh each time the tooltip is built; nothing is cached.
        Progress progress = getProgressFromAdvancements();

        int total = BestiaryConstants.TOTAL_MOBS;

        if (total <= 0) return;

        // Integer percent: 699 discovered gives 69900 / 1398 = 50.
        int overall = (progress.discovered * 100) / total;

        // Spacer line
        event.getToolTip().add(new StringTextComponent(""));

        event.getToolTip().add(
                new StringTextComponent(
                        "Codex Completion: " + overall + "%"
                ).func_240699_a_(TextFormatting.YELLOW)
        );

        event.getToolTip().add(
                new StringTextComponent(
                        "Discovered: " + progress.discovered + " / " + total
                ).func_240699_a_(TextFormatting.GRAY)
        );

        // Same value as completion, the same discovered * 100 / total that the server saves as
        // MibeVelLootBonus.
        event.getToolTip().add(
                new StringTextComponent(
                        "Loot Bonus: +" + overall + "%"
                ).func_240699_a_(TextFormatting.GOLD)
        );
    }

    /**
     * Returns zero progress when the client player or its connection field is missing. If
     * reflection or iteration throws, the exception is only printed and whatever was counted so
     * far is returned.
     */
    private static Progress getProgressFromAdvancements() {

        Progress result = new Progress();

        Minecraft minecraft = Minecraft.func_71410_x();

        if (minecraft.field_71439_g == null) return result;

        if (minecraft.field_71439_g.field_71174_a == null) return result;

        ClientAdvancementManager manager =
                minecraft.field_71439_g.field_71174_a.func_191982_f();

        try {

            // The progress map is private, so take the first Map field
            Field progressField = null;

            for (Field field : ClientAdvancementManager.class.getDeclaredFields()) {

                if (Map.class.isAssignableFrom(field.getType())) {
                    progressField = field;
                    break;
                }
            }

            if (progressField == null) return result;

            progressField.setAccessible(true);

            Map<?, ?> map = (Map<?, ?>) progressField.get(manager);

            for (Map.Entry<?, ?> entry : map.entrySet()) {

                // Entries are type-checked before the casts, so a Map field of another shape adds
                // nothing instead of throwing.
                if (!(entry.getKey() instanceof Advancement)) continue;
                if (!(entry.getValue() instanceof AdvancementProgress)) continue;

                Advancement advancement =
                        (Advancement) entry.getKey();

                AdvancementProgress advancementProgress =
                        (AdvancementProgress) entry.getValue();

                ResourceLocation id = advancement.func_192067_g();

                if (id == null) continue;

                // Same filter as the server side: mibevel namespace and kill/ path, counted only
                // when complete.
                if (!id.func_110624_b().equals("mibevel")) continue;

                if (!id.func_110623_a().startsWith("kill/")) continue;

                if (advancementProgress.func_192105_a()) {
                    result.discovered++;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Mutable holder for the count; discovered starts at 0 and is only ever increased.
     */
    private static class Progress {
        int discovered = 0;
    }
}
