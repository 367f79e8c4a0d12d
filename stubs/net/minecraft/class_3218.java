// Stand-in for Minecraft 1.21.5: ServerWorld; particles are kept as records.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218(long seed) { super(false, seed); }

    public int method_65096(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Event(particle.id(), x, y, z, List.of(count, dx, dy, dz, speed)));
        return count;
    }
}
