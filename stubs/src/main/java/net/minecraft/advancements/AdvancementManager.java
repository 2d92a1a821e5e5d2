// Stand-in for the game's advancement list.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/**
 * Filled only through the public map here, unlike the game, which loads advancements from data
 * packs.
 */
public class AdvancementManager {
    public final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public Advancement func_192778_a(ResourceLocation id) { return advancements.get(id); }

    public Collection<Advancement> func_195438_b() { return advancements.values(); }
}
