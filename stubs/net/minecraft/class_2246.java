// Stand-in for Minecraft 1.21.5: Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false);
    public static final class_2248 field_9987 = new class_2248("bedrock", false);
    public static final class_2248 field_10340 = new class_2248("stone", false);
    public static final class_2248 field_10092 = new class_2248("magma_block", false);
    /**
     * Unlike Minecraft, lava here only flags a non-empty fluid.
     */
    public static final class_2248 field_10164 = new class_2248("lava", true);
}
