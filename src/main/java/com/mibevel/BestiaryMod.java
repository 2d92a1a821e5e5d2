/*
 * Declares the mibevel mod entry class; its constructor does nothing.
 */
package com.mibevel;

import net.minecraftforge.fml.common.Mod;

@Mod("mibevel")
public class BestiaryMod {

    public static final String MODID = "mibevel";

    public BestiaryMod() {
    }
}
