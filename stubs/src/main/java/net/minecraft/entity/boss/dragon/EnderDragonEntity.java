// Stand-in for the game's ender dragon.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity {
    public EnderDragonEntity(EntityType<?> type, World world) { super(type, world); }
}
