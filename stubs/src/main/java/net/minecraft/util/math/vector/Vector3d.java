// Stand-in for the game's position in space.
package net.minecraft.util.math.vector;

/**
 * Unlike the game's, this compares by identity only.
 */
public class Vector3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public static Vector3d func_237489_a_(Vector3i block) { return new Vector3d(block.x + 0.5D, block.y + 0.5D, block.z + 0.5D); }
}
