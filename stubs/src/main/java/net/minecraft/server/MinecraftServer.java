// Stand-in for the game's server.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.*;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.loot.LootTableManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final AdvancementManager advancements = new AdvancementManager();
    private final LootTableManager lootTables = new LootTableManager();
    public final Map<ResourceLocation, ServerWorld> worlds = new LinkedHashMap<>();
    private final PrintStream screen;

    public MinecraftServer(PrintStream screen) { this.screen = screen; }

    public AdvancementManager func_191949_aK() { return advancements; }

    public LootTableManager func_200249_aQ() { return lootTables; }

    /**
     * Prints the message's toString to the given stream, where the game logs the text instead.
     */
    public void func_145747_a(ITextComponent message, UUID sender) { screen.println(message); }
}
