/** Stand-in for Minecraft's SimpleRegistry: entries by id, found both ways. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    /**
     * A repeated id or entry silently overwrites the old mapping here, while Minecraft's
     * SimpleRegistry rejects duplicates.
     */
    void add(class_2960 id, T entry) {
        byId.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public T method_10223(class_2960 id) { return byId.get(id); }

    @Override
    public class_2960 method_10221(T entry) { return ids.get(entry); }
}
