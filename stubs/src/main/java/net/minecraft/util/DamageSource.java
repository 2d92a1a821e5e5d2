// Stand-in for the game's damage source.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    private Entity entity;

    /**
     * Lacks the game's "player" damage type name.
     */
    public static DamageSource func_76365_a(PlayerEntity player) {
        DamageSource source = new DamageSource();
        source.entity = player;
        return source;
    }

    public Entity func_76346_g() { return entity; }
}
