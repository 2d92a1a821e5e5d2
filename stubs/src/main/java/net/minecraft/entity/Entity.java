// Stand-in for the game's entity.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    public boolean field_70128_L;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundNBT persistentData = new CompoundNBT();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        field_70170_p = world;
    }

    public EntityType<?> func_200600_R() { return type; }

    /**
     * Always the origin here; the game returns the block the entity stands in.
     */
    public BlockPos func_233580_cy_() { return BlockPos.field_177992_a; }

    public UUID func_110124_au() { return uuid; }

    public CompoundNBT getPersistentData() { return persistentData; }

    public void func_70106_y() { field_70128_L = true; }
}
