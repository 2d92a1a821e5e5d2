/*
 * Runs the mod inside the game that Main builds and checks what it prints. play starts a fresh
 * game with a fresh player for each call, feeds it the given lines and returns all printed text.
 * story puts a run of advancement grants before the other lines. Tests match that text, the
 * persistent data printed by status, or the file written by the dump command.
 */
package com.mibevel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.boss.WitherEntity;
import org.junit.jupiter.api.Test;

/** Plays the stand-in game, which loads the mod as Forge does, and reads what it shows. */
class BestiaryTest {
    static String play(String... lines) throws Exception {
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        Main game = new Main(new PrintStream(screen, true));
        for (String line : lines) game.play(line);
        return screen.toString();
    }

    /** Grants the first of the stand-in's ten counted advancements, then plays the other lines. */
    static String story(int count, String... then) throws Exception {
        String[] lines = new String[count + then.length];
        // For story(2, "status") this yields grant minecraft:story/1, grant minecraft:story/2,
        // then status.
        for (int i = 0; i < lines.length; i++) lines[i] = i < count ? "grant minecraft:story/" + (i + 1) : then[i - count];
        return play(lines);
    }

    @Test
    void healthRisesOncePerFiveAdvancements() throws Exception {
        // Nine of ten counted grants must give exactly one extra health point, announced at the
        // fifth; the other four grants do not reach ten.
        String shown = story(9, "status");
        assertTrue(shown.startsWith("Loaded mod mibevel\n[GREEN] Health increased! +1 Max HP (5/10 advancements unlocked)\nMax health: 21.0\n"));
        assertTrue(shown.contains("{WonderAdvancementHealthBonus=1.0, WonderAdvancementHealthCompleted=9, WonderAdvancementHealthTotal=10}"));
    }

    @Test
    void hiddenRecipeAndOwnAdvancementsDoNotCount() throws Exception {
        // The nether, recipe and kill lines must leave completion at 4 and the counted total at
        // 10.
        String shown = story(4, "grant minecraft:nether/all_effects", "grant minecraft:recipes/food/bread", "kill minecraft:zombie", "status");
        assertTrue(shown.contains("Max health: 20.0\n") && shown.contains("Completed=4, WonderAdvancementHealthTotal=10}"));
    }

    @Test
    void respawnRebuildsTheBonusSilently() throws Exception {
        // After the respawn the new player must again have 21.0 health, yet the increase message
        // appears only once in all output.
        String shown = story(5, "respawn", "status");
        assertTrue(shown.contains("unlocked)\nMax health: 21.0\nPersistent data: {WonderAdvancementHealthBonus=1.0,"));
        assertEquals(shown.indexOf("increased"), shown.lastIndexOf("increased"));
    }

    @Test
    void onlyAPlayersFirstKillOfAMobWithACodexEntryCounts() throws Exception {
        // A repeat kill and a cod kill must add nothing, leaving one discovery and no loot bonus.
        assertTrue(play("kill minecraft:zombie", "kill minecraft:zombie", "kill minecraft:cod", "status")
                .contains("{MibeVelDiscovered=1, MibeVelLootBonus=0.0,"));
    }

    @Test
    void dumpListsKeptClassificationsWithDropsAndBosses() throws Exception {
        // The file is read after each of the two runs, as player and from the console, so each run
        // must rewrite it in full.
        for (String who : new String[] {"", "console "}) {
            assertTrue(play(who + "/wbestiary_dump").endsWith("\nWonder Bestiary mob list generated.\n"));
            List<String> lines = Files.readAllLines(Paths.get("wonder_bestiary_mobs.txt"));
            // Cod is absent, and the wither and dragon, registered as monsters, must appear as
            // bosses with no drops.
            assertTrue(String.join("\n", lines).matches("minecraft:zombie;monster;(minecraft:iron_ingot@\\d+,)?minecraft:rotten_flesh@100\n"
                    + "minecraft:cow;creature;minecraft:beef@100,minecraft:leather@\\d+\nminecraft:squid;water_creature;minecraft:ink_sac@100\n"
                    + "minecraft:bat;ambient;\nminecraft:wither;boss;\nminecraft:ender_dragon;boss;"));
        }
        assertNotNull(BestiaryCommands.getBossInfo(new WitherEntity(null, null)));
        assertNull(BestiaryCommands.getBossInfo(new MobEntity(null, null)));
    }

    @Test
    void unlockAllUnlocksEveryCodexEntry() throws Exception {
        assertTrue(play("/bestiary unlockall", "status").contains("\nMonster Codex fully unlocked.\nMax health: 20.0\n"
                + "Persistent data: {MibeVelDiscovered=63, MibeVelLootBonus=4.0,"));
    }

    @Test
    void commandsNeedAnOperatorAndUnlockAllAPlayer() throws Exception {
        // Deop drops the level to 0, so both commands read as unknown; the console keeps level 4
        // but has no player.
        assertTrue(play("deop", "/bestiary unlockall", "/wbestiary_dump", "console /bestiary unlockall").endsWith("[RED] Unknown or incomplete "
                + "command: bestiary unlockall\n[RED] Unknown or incomplete command: wbestiary_dump\n[RED] A player is required to run this command here\n"));
    }

    @Test
    void onlyTheBestiaryBookShowsTheCodex() throws Exception {
        // 63 of 1398 is about 4.5%, yet 4% is shown, so the fraction is dropped rather than
        // rounded; other books or tags show only their name.
        assertTrue(play("/bestiary unlockall", "tooltip patchouli:guide_book mibevel:bestiary", "tooltip patchouli:guide_book other:book",
                "tooltip minecraft:book mibevel:bestiary", "tooltip patchouli:guide_book").endsWith("unlocked.\npatchouli:guide_book\n\n"
                + "[YELLOW] Codex Completion: 4%\n[GRAY] Discovered: 63 / 1398\n[GOLD] Loot Bonus: +4%\npatchouli:guide_book\nminecraft:book\npatchouli:guide_book\n"));
    }
}
