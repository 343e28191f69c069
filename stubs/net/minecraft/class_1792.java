/** Stand-in for Minecraft's Item. */
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }

    @Override
    public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public boolean method_7886(class_1799 stack) { return false; }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** The item's registry id, as the game prints an item. */
    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    /**
     * Only the max count is kept here; Minecraft's settings also carry durability, rarity and
     * more.
     */
    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
