// Stand-in for the game's wither.
package net.minecraft.entity.boss;

import net.minecraft.entity.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class WitherEntity extends MobEntity {
    /**
     * This boss bar has no name or colour, unlike the game's purple wither bar.
     */
    private final ServerBossInfo field_184744_bE = new ServerBossInfo();

    public WitherEntity(EntityType<?> type, World world) { super(type, world); }
}
