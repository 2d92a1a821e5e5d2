/*
 * Holds the fixed mob count used as the bestiary percentage divisor.
 */
package com.mibevel;

public class BestiaryConstants {

    public static final int TOTAL_MOBS = 1398;
    
}
