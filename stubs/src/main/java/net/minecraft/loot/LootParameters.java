// Stand-in for the game's loot parameters that the mod passes.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
    /**
     * These keys carry no name, unlike the game's, where each holds a ResourceLocation.
     */
    public static final LootParameter<Entity> field_216281_a = new LootParameter<>();
    public static final LootParameter<PlayerEntity> field_216282_b = new LootParameter<>();
    public static final LootParameter<DamageSource> field_216283_c = new LootParameter<>();
    public static final LootParameter<Entity> field_216284_d = new LootParameter<>();
    public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>();
}
