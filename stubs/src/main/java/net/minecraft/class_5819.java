// Stand-in for Minecraft's net.minecraft.util.math.random.Random (intermediary class_5819), backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    double method_43058(); // nextDouble

    int method_43048(int bound); // nextInt

    static class_5819 method_43047() { // create
        Random random = new Random();
        return new class_5819() {
            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
