// Stand-in for the game's living entity.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();

    public LivingEntity(EntityType<?> type, World world) { super(type, world); }

    /**
     * Created on demand here; the game gives null for attributes the entity lacks.
     */
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new); }

    public ResourceLocation func_213346_cF() {
        ResourceLocation type = func_200600_R().getRegistryName();
        return new ResourceLocation(type.func_110624_b(), "entities/" + type.func_110623_a());
    }
}
