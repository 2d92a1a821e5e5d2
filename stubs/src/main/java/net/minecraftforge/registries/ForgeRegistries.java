// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
}
