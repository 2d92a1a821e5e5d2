// Stand-in for the game, client and server in one: loads the mods as Forge does and plays typed lines as one player.
package net.minecraft.client.main;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.stream.Stream;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.*;
import static net.minecraft.entity.EntityClassification.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.loot.LootTable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static final Gson GSON = new Gson();
    private final PrintStream screen;
    private final MinecraftServer server;
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerPlayerEntity player;
    private int permissionLevel = 4;

    /**
     * Unlike the game's entry point, which reads launch options and starts the client, this
     * ignores args and plays each line of standard input until it ends.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(System.out);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) game.play(line);
    }

    public Main(PrintStream screen) throws Exception {
        this.screen = screen;
        server = new MinecraftServer(screen);
        loadMods();
        for (String world : new String[] {"overworld", "the_nether", "the_end"}) server.worlds.put(new ResourceLocation(world), new ServerWorld(server));
        entity("zombie", MONSTER, MobEntity::new);
        entity("cow", CREATURE, MobEntity::new);
        entity("squid", WATER_CREATURE, MobEntity::new);
        entity("bat", AMBIENT, MobEntity::new);
        entity("cod", WATER_AMBIENT, MobEntity::new);
        entity("wither", MONSTER, WitherEntity::new);
        entity("ender_dragon", MONSTER, EnderDragonEntity::new);
        data("advancements").forEach((id, json) -> server.func_191949_aK().advancements.put(id,
                new Advancement(id, GSON.fromJson(json.get("display"), DisplayInfo.class), json.getAsJsonObject("criteria").keySet())));
        data("loot_tables").forEach((id, json) -> server.func_200249_aQ().tables.put(id, GSON.fromJson(json, LootTable.class)));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        player = new ServerPlayerEntity(world("overworld"), advancements);
        Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        sendProgress();
    }

    private void loadMods() throws Exception {
        for (URL modsToml : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            Matcher modId = java.util.regex.Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(new String(Files.readAllBytes(Paths.get(modsToml.toURI()))));
            while (modId.find()) {
                for (Path file : files(root, ".class")) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
                    Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(modId.group(1)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                }
                screen.println("Loaded mod " + modId.group(1));
            }
        }
    }

    private static <T extends Entity> void entity(String path, EntityClassification classification, BiFunction<EntityType<T>, World, T> factory) {
        ForgeRegistries.ENTITIES.register(new EntityType<>(new ResourceLocation(path), classification, factory));
    }

    /** Reads data/<namespace>/<kind>/<path>.json from the classpath, by id. */
    private static Map<ResourceLocation, JsonObject> data(String kind) throws Exception {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("data"))) {
            Path data = Paths.get(url.toURI());
            for (Path file : files(data, ".json")) {
                Path relative = data.relativize(file);
                if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals(kind)) continue;
                String path = relative.subpath(2, relative.getNameCount()).toString().replace(File.separatorChar, '/');
                try (Reader reader = Files.newBufferedReader(file)) {
                    found.put(new ResourceLocation(relative.getName(0).toString(), path.replaceFirst("\\.json$", "")), GSON.fromJson(reader, JsonObject.class));
                }
            }
        }
        return found;
    }

    private static List<Path> files(Path root, String ending) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(file -> file.toString().endsWith(ending)).collect(java.util.stream.Collectors.toList());
        }
    }

    private ServerWorld world(String id) {
        return server.worlds.get(new ResourceLocation(id));
    }

    public void play(String line) {
        String[] words = line.trim().split(" +");
        ResourceLocation id = new ResourceLocation(words.length > 1 ? words[1] : "");
        try {
            if (line.startsWith("/")) {
                dispatcher.execute(line.substring(1), new CommandSource((ServerWorld) player.field_70170_p, player, permissionLevel));
            } else if (words[0].equals("console")) {
                dispatcher.execute(line.replaceFirst("^\\s*console\\s+/?", ""), new CommandSource(world("overworld"), null, 4));
            } else if (words[0].equals("kill") && ForgeRegistries.ENTITIES.getValue(id) != null) {
                LivingEntity mob = (LivingEntity) ForgeRegistries.ENTITIES.getValue(id).func_200721_a(player.field_70170_p);
                // Only the death event is posted: the mob takes no damage and drops no loot,
                // unlike a kill in the game.
                MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, DamageSource.func_76365_a(player)));
            } else if (words[0].equals("grant") && server.func_191949_aK().func_192778_a(id) != null) {
                Advancement advancement = server.func_191949_aK().func_192778_a(id);
                for (String criterion : advancements.func_192747_a(advancement).func_192107_d()) advancements.func_192750_a(advancement, criterion);
            } else if (words[0].equals("respawn")) {
                player = new ServerPlayerEntity(world("overworld"), advancements);
                // Forge's Clone event also carries the old player and whether it died; here it
                // gets only the new player, whose health and data start fresh.
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player));
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
            } else if (words[0].equals("dimension") && server.worlds.containsKey(id)) {
                player.field_70170_p = server.worlds.get(id);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
            } else if (words[0].equals("tooltip") && words.length > 1) {
                ItemStack stack = new ItemStack(new Item(id));
                if (words.length > 2) stack.func_196082_o().func_74778_a("patchouli:book", words[2]);
                List<ITextComponent> toolTip = new ArrayList<>(Collections.singletonList(new StringTextComponent(id.toString())));
                MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
                toolTip.forEach(screen::println);
            } else if (words[0].matches("op|deop")) {
                permissionLevel = words[0].equals("op") ? 4 : 0;
            } else if (words[0].equals("status")) {
                screen.println("Max health: " + player.func_110148_a(Attributes.field_233818_a_).func_111126_e());
                screen.println("Persistent data: " + player.getPersistentData());
            } else if (!line.trim().isEmpty()) {
                screen.println("Unknown action or id: " + line.trim());
            }
        } catch (CommandSyntaxException e) {
            screen.println("[RED] " + e.getMessage());
        }
        sendProgress();
    }

    /**
     * The game sends changed progress to the client in packets; this copies the whole server map
     * to the client after startup and after every line.
     */
    private void sendProgress() {
        Minecraft.func_71410_x().field_71439_g.field_71174_a.func_191982_f().update(advancements.progress);
    }
}
