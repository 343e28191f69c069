/** Stand-in for Minecraft's MutableText. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    final String text;
    final List<class_2561> siblings = new ArrayList<>();
    class_124 color;

    class_5250(String text) { this.text = text; }

    public class_5250 method_27692(class_124 formatting) {
        color = formatting;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(text);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    /**
     * Gives the plain string, while Minecraft's text prints its content, siblings and style.
     */
    @Override
    public String toString() { return getString(); }
}
