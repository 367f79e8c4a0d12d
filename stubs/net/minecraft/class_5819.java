// Stand-in for Minecraft 1.21.5: Random, seeded.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }

    public double method_43058() { return nextDouble(); }
    public int method_43048(int bound) { return nextInt(bound); }
}
