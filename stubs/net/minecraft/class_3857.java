/** Stand-in for Minecraft's ThrownItemEntity: a thrown projectile that shows an item. */
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    private class_1799 item = new class_1799(null, 0);

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    /** Starts at the owner's eye height, less 0.1, with the owner set. */
    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.85 - 0.1, owner.method_23321(), world);
        this.owner = owner;
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    public void method_16940(class_1799 stack) {
        item = stack.method_7972();
        item.method_7939(1);
    }

    protected abstract class_1792 method_16942();

    public class_1799 method_16943() { return item.method_7960() ? new class_1799(method_16942()) : item; }
}
