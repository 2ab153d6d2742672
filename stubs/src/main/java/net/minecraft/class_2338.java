// Stand-in for Minecraft's net.minecraft.util.math.BlockPos (intermediary class_2338).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 method_49638(class_2374 pos) { // ofFloored
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    /** Every position in the box between the two corners. */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) { // iterate
        // Each position is a new object, and x changes fastest, then z, then y; the game's iterate
        // hands out one reused mutable position, and its order after x is y, then z.
        List<class_2338> all = new ArrayList<>();
        for (int y = Math.min(start.method_10264(), end.method_10264()); y <= Math.max(start.method_10264(), end.method_10264()); y++)
            for (int z = Math.min(start.method_10260(), end.method_10260()); z <= Math.max(start.method_10260(), end.method_10260()); z++)
                for (int x = Math.min(start.method_10263(), end.method_10263()); x <= Math.max(start.method_10263(), end.method_10263()); x++)
                    all.add(new class_2338(x, y, z));
        return all;
    }

    public class_2338 method_10069(int dx, int dy, int dz) { // add
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10093(class_2350 dir) { // offset
        return method_10069(dir.dx, dir.dy, dir.dz);
    }

    public class_2338 method_10084() { // up
        return method_10069(0, 1, 0);
    }

    public class_2338 method_10074() { // down
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10095() { // north
        return method_10069(0, 0, -1);
    }

    public class_2338 method_10072() { // south
        return method_10069(0, 0, 1);
    }

    public class_2338 method_10067() { // west
        return method_10069(-1, 0, 0);
    }

    public class_2338 method_10078() { // east
        return method_10069(1, 0, 0);
    }
}
