// Stand-in for Minecraft 1.21.5: FallingBlockEntity.
package net.minecraft;

public class class_1540 extends class_1297 {
    public final class_2680 state;

    private class_1540(class_1937 world, class_2680 state) {
        super(null, world);
        this.state = state;
    }

    /**
     * Leaves the block at pos, which the game's version replaces.
     */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world, state);
        entity.method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        world.method_8649(entity);
        return entity;
    }
}
