// Stand-in for Minecraft's net.minecraft.state.State (intermediary class_2688): an owner and its property values.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739; // owner
    protected final Map<class_2769<?>, Comparable<?>> entries;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        field_24739 = owner;
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { // get
        Comparable<?> value = entries.get(property);
        if (value == null)
            throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + field_24739);
        return (T) value;
    }

    /**
     * Equal by owner and property values here; in the game each state is one shared object and
     * equality is identity.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof class_2688<?, ?> s && s.field_24739 == field_24739 && s.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return 31 * field_24739.hashCode() + entries.hashCode();
    }

    /** As the game prints it: Block{minecraft:wheat}[age=3]. */
    @Override
    public String toString() {
        return field_24739 + (entries.isEmpty() ? "" : entries.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
    }
}
