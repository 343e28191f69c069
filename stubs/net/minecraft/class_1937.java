/** Stand-in for Minecraft's World: holds the entities spawned into it. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new Random()::nextFloat;
    final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    /** Refuses an entity that is removed, or whose UUID is already in this world. */
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.stream().anyMatch(e -> e.method_5667().equals(entity.method_5667()))) return false;
        return entities.add(entity);
    }

    /** Prints what is played and where, as the stand-in has no sound. */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.method_14833() + " at " + new class_243(x, y, z));
    }
}
