/** Stand-in for Minecraft's ItemStack. */
package net.minecraft;

import java.util.Objects;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }

    /** A null item makes an empty stack, such as an empty inventory slot. */
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_2487 method_7969() { return nbt; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7980(class_2487 nbt) { this.nbt = nbt; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public void method_7934(int amount) { count -= amount; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7914() { return item.method_7882(); }
    boolean canStackWith(class_1799 other) { return item == other.item && Objects.equals(nbt, other.nbt); }

    /**
     * Appends the NBT, which Minecraft's ItemStack does not print.
     */
    @Override
    public String toString() { return count + " " + item + (nbt == null ? "" : " " + nbt); }
}
