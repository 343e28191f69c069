/** Stand-in for Minecraft's ItemEntity: a dropped stack. */
package net.minecraft;

public class class_1542 extends class_1297 {
    static final class_1299<class_1542> TYPE = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "item"),
        new class_1299<>(class_1542::new, class_4048.method_18385(0.25f, 0.25f)));

    private class_1799 stack = new class_1799(null, 0);
    private class_1542(class_1299<class_1542> type, class_1937 world) { super(type, world); }

    /**
     * Minecraft's constructor also gives the item a random velocity and yaw; this one only places
     * it.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(TYPE, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    /** Nothing picks items up here. */
    public void method_6988() {
    }

    public class_1799 method_6983() { return stack; }
}
