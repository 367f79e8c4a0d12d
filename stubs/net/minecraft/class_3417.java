// Stand-in for Minecraft 1.21.5: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14970 = new class_3414("entity.blaze.shoot");
    public static final class_6880.class_6883<class_3414> field_15152 = new class_6880.class_6883<>(new class_3414("entity.generic.explode"));
    public static final class_3414 field_14550 = new class_3414("entity.ender_dragon.flap");
    public static final class_3414 field_14833 = new class_3414("block.anvil.land");
    public static final class_3414 field_14625 = new class_3414("entity.player.attack.weak");
}
