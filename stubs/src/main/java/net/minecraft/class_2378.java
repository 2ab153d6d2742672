// Stand-in for Minecraft's net.minecraft.registry.Registry (intermediary class_2378).
package net.minecraft;

public interface class_2378<T> {
    class_2960 method_10221(T entry); // getId

    T method_10223(class_2960 id); // get

    class_5321<? extends class_2378<T>> method_30517(); // getKey

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { // register
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}
