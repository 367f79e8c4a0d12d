// Stand-in for Minecraft 1.21.5: Entity: position, velocity and flags; its tick does nothing.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean onGround, removed;
    public double field_6017;
    public int field_6008;
    public boolean field_6037, field_6007;

    /**
     * The type is dropped here, whereas the game's Entity keeps it.
     */
    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

    public void method_5773() {}

    /**
     * Only the coordinates change here; the game's Entity also moves its bounding box.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return class_2338.floored(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5762(double dx, double dy, double dz) { velocity = new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz); }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public boolean method_24828() { return onGround; }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
}
