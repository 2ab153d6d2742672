// Stand-in for Minecraft's net.minecraft.state.StateManager (intermediary class_2689).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    /** Every property at its first value. */
    public S method_11664() { // getDefaultState
        return defaultState;
    }

    // StateManager.Builder: the properties a block declares in appendProperties.
    public static class class_2690<O, S> {
        final Map<class_2769<?>, Comparable<?>> properties = new LinkedHashMap<>();

        class_2690() {
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) { // add
            for (class_2769<?> p : added) properties.put(p, p.values.get(0));
            return this;
        }
    }
}
