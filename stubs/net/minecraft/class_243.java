// Stand-in for Minecraft 1.21.5: Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1020(class_243 other) { return new class_243(field_1352 - other.field_1352, field_1351 - other.field_1351, field_1350 - other.field_1350); }
    public class_243 method_1021(double factor) { return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor); }
    public double method_1033() { return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350); }
    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-5 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }

    /**
     * Prints two decimals here, where the game's Vec3d prints each coordinate in full.
     */
    @Override public String toString() { return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350); }
}
