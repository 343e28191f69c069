/** Stand-in for Minecraft's Entity: position, UUID, custom name and NBT, no physics. */
package net.minecraft;

import java.util.List;
import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_2561 customName;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public class_1299<?> method_5864() { return type; }
    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public boolean method_16914() { return customName != null; }
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { customName = name; }

    /**
     * Saves only Pos, UUID and the custom name; Minecraft's Entity also saves motion, rotation,
     * fire, air and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.put("Pos", List.of(x, y, z));
        nbt.put("UUID", uuid);
        if (customName != null) nbt.method_10582("CustomName", class_2561.class_2562.method_10867(customName));
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.get("Pos") instanceof List<?> pos) method_5814((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2));
        if (nbt.get("UUID") instanceof UUID id) uuid = id;
        if (nbt.method_10545("CustomName")) customName = class_2561.class_2562.method_10877(nbt.method_10558("CustomName"));
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_31481() { return removed; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    /**
     * Reads the type's fixed size; Minecraft uses the entity's own dimensions, which can change
     * with pose.
     */
    public float method_17682() { return type.dimensions.field_18068; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID method_5667() { return uuid; }
}
