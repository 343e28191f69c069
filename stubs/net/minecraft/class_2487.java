/** Stand-in for Minecraft's NbtCompound: named values, compounds copied deeply. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    /** Strings, compounds, and the stand-in's own immutable values (Pos, UUID, Health). */
    private final Map<String, Object> values = new LinkedHashMap<>();

    class_2487 put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    Object get(String key) { return values.get(key); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 c ? c.method_10553() : value));
        return copy;
    }

    public boolean method_33133() { return values.isEmpty(); }
    public int method_10546() { return values.size(); }

    @Override
    public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    /**
     * Gives Java's map form, such as {key=value}, where Minecraft's compound gives SNBT text.
     */
    @Override
    public String toString() { return values.toString(); }
}
