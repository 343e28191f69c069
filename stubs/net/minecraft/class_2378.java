/** Stand-in for Minecraft's Registry. */
package net.minecraft;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    @Nullable
    T method_10223(class_2960 id);

    @Nullable
    class_2960 method_10221(T entry);

    default Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(method_10223(id)); }
}
