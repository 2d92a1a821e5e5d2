// Stand-in for the game's client copy of advancement progress.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.advancements.*;

public class ClientAdvancementManager {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public void update(Map<Advancement, AdvancementProgress> sent) {
        // Cleared on each update; the game clears only on reset.
        progress.clear();
        sent.forEach((advancement, advancementProgress) -> progress.put(advancement, new AdvancementProgress(advancementProgress)));
    }
}
