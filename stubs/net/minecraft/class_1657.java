// Stand-in for Minecraft 1.21.5: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) { super(null, world); }

    public class_1796 method_7357() { return cooldowns; }

    /**
     * Only the two cooldowns tick here, unlike the game's full player tick.
     */
    @Override public void method_5773() { super.method_5773(); cooldowns.tick(); }
}
