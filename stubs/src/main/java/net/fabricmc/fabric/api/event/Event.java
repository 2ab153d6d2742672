// Stand-in for Fabric API's net.fabricmc.fabric.api.event.Event: listeners are kept in a list, and the stand-in
// host fires them by walking handlers() at the points where the game fires the event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();

    public void register(T listener) {
        handlers.add(listener);
    }

    /** Stand-in only: the listeners in registration order. */
    public List<T> handlers() {
        return handlers;
    }
}
