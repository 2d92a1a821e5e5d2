// Stand-in for the game's advancement progress of one player.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
    public final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();
    public ServerPlayerEntity player;

    public AdvancementProgress func_192747_a(Advancement advancement) { return progress.computeIfAbsent(advancement, added -> new AdvancementProgress(added.criteria)); }

    public boolean func_192750_a(Advancement advancement, String criterion) {
        AdvancementProgress progress = func_192747_a(advancement);
        if (!progress.grant(criterion)) return false;
        // On completion the game also grants the advancement's rewards; this stub only posts the
        // event.
        if (progress.func_192105_a()) MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, advancement));
        return true;
    }
}
