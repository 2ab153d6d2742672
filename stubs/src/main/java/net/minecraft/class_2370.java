// Stand-in for Minecraft's net.minecraft.registry.SimpleRegistry / SimpleDefaultedRegistry (intermediary class_2370):
// objects kept under their ids; with a default id, unknown objects and ids give the default.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    /**
     * These registries never freeze, unlike the game's, which refuse additions once frozen; the
     * game also rejects an object registered twice, while here its id is just replaced.
     */
    void add(class_2960 id, T entry) {
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key);
        byId.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public class_2960 method_10221(T entry) {
        return ids.getOrDefault(entry, defaultId);
    }

    @Override
    public T method_10223(class_2960 id) {
        class_7923.bootstrap();
        T entry = byId.get(id);
        return entry != null || defaultId == null ? entry : byId.get(defaultId);
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }
}
