/** Stand-in for Minecraft's PlayerInventory: 36 main slots. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    public int field_7545;

    public class_1661() { for (int i = 0; i < 36; i++) field_7547.add(new class_1799(null, 0)); }
    public class_1799 method_7391() { return field_7547.get(field_7545); }

    /**
     * Tops up stacks of the same item and NBT to the max count, then puts the rest in an empty
     * slot. The given stack keeps what did not fit; true if any of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && slot.canStackWith(stack)) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7939(slot.method_7947() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7947() < before;
    }
}
