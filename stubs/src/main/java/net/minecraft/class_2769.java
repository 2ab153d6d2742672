// Stand-in for Minecraft's net.minecraft.state.property.Property (intermediary class_2769).
package net.minecraft;

import java.util.List;

/**
 * Identity equality here, unlike the game's name-based equals.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String method_11899() { // getName
        return name;
    }
}
