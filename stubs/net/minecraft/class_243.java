/** Stand-in for Minecraft's Vec3d. */
package net.minecraft;

/**
 * Equal vectors do not compare equal here, as there is no equals or hashCode, unlike Minecraft's
 * Vec3d.
 */
public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24953(class_2382 vec) {
        return new class_243(vec.method_10263() + 0.5, vec.method_10264() + 0.5, vec.method_10260() + 0.5);
    }

    public static class_243 method_24954(class_2382 vec) {
        return new class_243(vec.method_10263(), vec.method_10264(), vec.method_10260());
    }

    public class_243 method_1019(class_243 vec) {
        return new class_243(field_1352 + vec.field_1352, field_1351 + vec.field_1351, field_1350 + vec.field_1350);
    }

    public class_243 method_1021(double factor) {
        return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
    }

    @Override
    public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
