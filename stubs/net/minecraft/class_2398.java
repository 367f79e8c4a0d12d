// Stand-in for Minecraft 1.21.5: ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11237 = new class_2400("large_smoke");
    public static final class_2400 field_11239 = new class_2400("lava");
    public static final class_2400 field_11221 = new class_2400("explosion_emitter");
    public static final class_2400 field_11251 = new class_2400("smoke");
}
