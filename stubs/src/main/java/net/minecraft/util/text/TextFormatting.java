// Stand-in for the game's text colours.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY, GREEN, YELLOW, GOLD
}
