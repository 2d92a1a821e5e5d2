// Stand-in for the game's resource location.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Unlike the game, no id is validated, and ":x" keeps an empty namespace.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    public String func_110624_b() { return namespace; }

    public String func_110623_a() { return path; }

    public String toString() { return namespace + ":" + path; }

    public boolean equals(Object other) { return other instanceof ResourceLocation && toString().equals(other.toString()); }

    public int hashCode() { return toString().hashCode(); }
}
