// Stand-in for Minecraft 1.21.5: BlockState.
package net.minecraft;

public record class_2680(class_2248 block, class_3610 fluid) {
    public class_2248 method_26204() { return block; }
    /**
     * Cave air and void air count as air in the game, but not here.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public class_3610 method_26227() { return fluid; }
}
