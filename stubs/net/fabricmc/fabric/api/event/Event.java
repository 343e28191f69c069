/** Stand-in for Fabric API's Event: the listeners registered to it. */
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }

    /** Stand-in: what the host calls in turn when the event fires. */
    public List<T> listeners() { return listeners; }
}
