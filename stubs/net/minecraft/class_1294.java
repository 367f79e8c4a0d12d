// Stand-in for Minecraft 1.21.5: StatusEffects.
package net.minecraft;

public class class_1294 {
    /**
     * These entries hold only a name, not a registered effect.
     */
    public static final class_6880<String> field_5907 = new class_6880.class_6883<>("resistance");
    public static final class_6880<String> field_5918 = new class_6880.class_6883<>("fire_resistance");
    public static final class_6880<String> field_5898 = new class_6880.class_6883<>("absorption");
    public static final class_6880<String> field_5912 = new class_6880.class_6883<>("glowing");
}
