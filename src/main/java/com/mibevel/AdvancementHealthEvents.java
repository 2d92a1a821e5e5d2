/*
 * Keeps a player's advancement-based max-health bonus current on the server. Every handler first
 * checks for a ServerPlayerEntity and then calls AdvancementHealthManager.recalculate. Only the
 * advancement handler looks at the returned Result, and it builds green text only when the bonus
 * grew. Login, respawn, clone and dimension change recalculate without any message.
 */
package com.mibevel;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BestiaryMod.MODID)
public class AdvancementHealthEvents {

    @SubscribeEvent
    public static void onAdvancement(AdvancementEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayerEntity)) {
            return;
        }

        // Advancements the manager would not count, such as recipe ones or this mod's own, stop
        // here and trigger no recount.
        if (AdvancementHealthManager.shouldIgnore(event.getAdvancement())) {
            return;
        }

        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();

        AdvancementHealthManager.Result result = AdvancementHealthManager.recalculate(player);

        // True only when the new bonus exceeds the one stored before this recount; a stored 2.0
        // and a new 3.0 give +1.
        if (result.increasedHp()) {
            player.func_145747_a(
                    new StringTextComponent(
                            "Health increased! +" + formatHp(result.gainedHp()) +
                                    " Max HP (" +
                                    result.completed + "/" + result.total +
                                    " advancements unlocked)"
                    ).func_240699_a_(TextFormatting.GREEN),
                    player.func_110124_au()
            );
        }
    }

    /**
     * These handlers re-derive the bonus from advancement progress rather than from stored data,
     * so the modifier is put back on whichever player instance the event supplies.
     */
    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            AdvancementHealthManager.recalculate((ServerPlayerEntity) event.getPlayer());
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            AdvancementHealthManager.recalculate((ServerPlayerEntity) event.getPlayer());
        }
    }

    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            AdvancementHealthManager.recalculate((ServerPlayerEntity) event.getPlayer());
        }
    }

    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            AdvancementHealthManager.recalculate((ServerPlayerEntity) event.getPlayer());
        }
    }

    /**
     * Whole values print without a decimal part, so 3.0 becomes "3"; any other value prints as
     * Double.toString gives it, so 1.5 becomes "1.5".
     */
    private static String formatHp(double hp) {
        if (hp == (int) hp) {
            return String.valueOf((int) hp);
        }
        return String.valueOf(hp);
    }
}
