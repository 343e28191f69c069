/** Stand-in for Minecraft's ServerWorld. */
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /** Prints what is spawned and where; returns how many players it would be sent to. */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("particles " + particle + " x" + count + " at " + new class_243(x, y, z));
        return (int) entities.stream().filter(entity -> entity instanceof class_1657).count();
    }

    public List<class_1297> method_27909() { return List.copyOf(entities); }
}
