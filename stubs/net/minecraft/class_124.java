/** Stand-in for Minecraft's Formatting. */
package net.minecraft;

public enum class_124 {
    /**
     * Only four of Minecraft's formatting values exist here.
     */
    field_1061("red"), field_1080("gray"), field_1060("green"), field_1063("dark_gray");

    final String name;

    class_124(String name) { this.name = name; }
}
