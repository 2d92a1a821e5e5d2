// Stand-in for the game's advancement.
package net.minecraft.advancements;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final DisplayInfo display;
    /**
     * Only criterion names are kept, with no requirement groups.
     */
    public final Collection<String> criteria;

    public Advancement(ResourceLocation id, DisplayInfo display, Collection<String> criteria) {
        this.id = id;
        this.display = display;
        this.criteria = criteria;
    }

    public ResourceLocation func_192067_g() { return id; }

    public DisplayInfo func_192068_c() { return display; }
}
