// Stand-in for the game's advancement display.
package net.minecraft.advancements;

public class DisplayInfo {
    private boolean hidden;

    public boolean func_193224_j() { return hidden; }
}
