// Stand-in for the game's compound tag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    private final Map<String, Object> values = new TreeMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public void func_74776_a(String key, float value) { values.put(key, value); }

    public void func_74780_a(String key, double value) { values.put(key, value); }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public double func_74769_h(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /**
     * Prints Java map form sorted by key, such as {a=1, b=x}, not the game's SNBT text.
     */
    public String toString() { return values.toString(); }
}
