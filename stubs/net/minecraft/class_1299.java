// Stand-in for Minecraft 1.21.5: EntityType, with what the builder gives it.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions,
        int trackRange, int trackedUpdateRate, class_5321<class_1299<?>> key) {
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
