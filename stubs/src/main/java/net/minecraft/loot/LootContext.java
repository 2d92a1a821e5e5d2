// Stand-in for the game's loot context.
package net.minecraft.loot;

import java.util.Random;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
    private final Random random;

    private LootContext(Random random) { this.random = random; }

    public Random func_216032_b() { return random; }

    /** The parameters only feed loot conditions and functions, which the stand-in's tables have none of. */
    public static class Builder {
        private final ServerWorld world;

        public Builder(ServerWorld world) { this.world = world; }

        public <T> Builder func_216015_a(LootParameter<T> parameter, T value) { return this; }

        public <T> Builder func_216021_b(LootParameter<T> parameter, T value) { return this; }

        public Builder func_186469_a(float luck) { return this; }

        public LootContext func_216022_a(LootParameterSet set) { return new LootContext(world.field_73012_v); }
    }
}
