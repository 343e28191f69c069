/** Stand-in for Minecraft's Identifier. */
package net.minecraft;

import java.util.Objects;

public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * This constructor does no check, while Minecraft's throws for an invalid namespace or path.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** Null unless the text is a valid id; with no namespace it is "minecraft". */
    public static class_2960 method_12829(String id) {
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+")) return null;
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() { return Objects.hash(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
