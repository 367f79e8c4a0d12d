// Stand-in for Minecraft 1.21.5: BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    /** The block that holds this point. */
    public static class_2338 floored(double x, double y, double z) { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
}
