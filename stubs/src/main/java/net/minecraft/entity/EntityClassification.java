// Stand-in for the game's entity classification.
package net.minecraft.entity;

import java.util.Locale;

public enum EntityClassification {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC;

    public String func_220363_a() { return name().toLowerCase(Locale.ROOT); }
}
