// Stand-in for the game's registries of a server.
package net.minecraft.util.registry;

import java.util.*;
import net.minecraft.util.RegistryKey;

public class DynamicRegistries {
    private final Map<RegistryKey<?>, MutableRegistry<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) { return (MutableRegistry<E>) registries.computeIfAbsent(key, made -> new MutableRegistry<>()); }
}
