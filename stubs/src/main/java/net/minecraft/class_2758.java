// Stand-in for Minecraft's net.minecraft.state.property.IntProperty (intermediary class_2758).
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    private class_2758(String name, int min, int max) {
        // Unlike the game, min < 0 or max <= min passes.
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }

    public static class_2758 method_11867(String name, int min, int max) { // of
        return new class_2758(name, min, max);
    }
}
