// Stand-in for the game's advancement progress.
package net.minecraft.advancements;

import java.util.*;
import java.util.stream.Collectors;

public class AdvancementProgress {
    private final Map<String, Boolean> done = new LinkedHashMap<>();

    public AdvancementProgress(Collection<String> criteria) { criteria.forEach(criterion -> done.put(criterion, false)); }

    public AdvancementProgress(AdvancementProgress sent) { done.putAll(sent.done); }

    public boolean func_192105_a() { return !done.isEmpty() && !done.containsValue(false); }

    public Iterable<String> func_192107_d() { return done.keySet().stream().filter(criterion -> !done.get(criterion)).collect(Collectors.toList()); }

    /** True only when the criterion was there and not yet done. */
    public boolean grant(String criterion) { return Boolean.FALSE.equals(done.replace(criterion, true)); }
}
