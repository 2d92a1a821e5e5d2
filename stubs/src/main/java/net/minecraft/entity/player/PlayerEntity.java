// Stand-in for the game's player.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public PlayerEntity(World world) { super(EntityType.field_200729_aH, world); }
}
