// Stand-in for the game's attribute of one entity.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(Attribute attribute) { this.attribute = attribute; }

    public void func_188479_b(UUID id) { modifiers.remove(id); }

    /**
     * A repeated id replaces the old modifier; the game throws instead.
     */
    public void func_233769_c_(AttributeModifier modifier) { modifiers.put(modifier.id, modifier); }

    public double func_111126_e() { return attribute.defaultValue + modifiers.values().stream().mapToDouble(modifier -> modifier.amount).sum(); }
}
