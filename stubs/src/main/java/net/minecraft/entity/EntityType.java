// Stand-in for the game's entity type.
package net.minecraft.entity;

import java.util.function.BiFunction;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(new ResourceLocation("player"), EntityClassification.MISC, null);
    private final EntityClassification classification;
    private final BiFunction<EntityType<T>, World, T> factory;

    public EntityType(ResourceLocation id, EntityClassification classification, BiFunction<EntityType<T>, World, T> factory) {
        registryName = id;
        this.classification = classification;
        this.factory = factory;
    }

    public EntityClassification func_220339_d() { return classification; }

    /**
     * With the player type's null factory this throws; the game returns null instead.
     */
    public T func_200721_a(World world) { return factory.apply(this, world); }
}
