// Stand-in for Minecraft's net.minecraft.entity.projectile.ProjectileUtil (intermediary class_1675).
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    private class_1675() {}

    // getCollision: the block the path from the entity along its velocity hits, unless a matching entity
    // (its box grown by 0.3) lies nearer on that path
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_1937 world = entity.method_37908();
        class_243 start = entity.method_19538();
        class_243 end = start.method_1019(entity.method_18798());
        class_239 hit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, entity));
        if (hit.method_17783() != class_239.class_240.field_1333) end = hit.method_17784();
        // The search box pads the path by 2 sideways and above and 3 below; the game instead
        // stretches the entity's own box by its velocity and grows it by 1.
        class_238 area = new class_238(Math.min(start.field_1352, end.field_1352) - 2, Math.min(start.field_1351, end.field_1351) - 3,
                Math.min(start.field_1350, end.field_1350) - 2, Math.max(start.field_1352, end.field_1352) + 2,
                Math.max(start.field_1351, end.field_1351) + 2, Math.max(start.field_1350, end.field_1350) + 2);
        class_1297 nearest = null;
        double nearestT = Double.MAX_VALUE;
        for (class_1297 e : world.method_8335(entity, area)) {
            double t = pathHit(e, start, end);
            if (t >= 0 && t < nearestT && predicate.test(e)) {
                nearest = e;
                nearestT = t;
            }
        }
        return nearest != null ? new class_3966(nearest) : hit;
    }

    // Fraction of the path start->end where it enters e's box grown by 0.3, or -1 if it misses.
    private static double pathHit(class_1297 e, class_243 start, class_243 end) {
        double r = e.method_17681() / 2 + 0.3;
        double[] lo = {e.method_23317() - r, e.method_23318() - 0.3, e.method_23321() - r};
        double[] hi = {e.method_23317() + r, e.method_23318() + e.method_17682() + 0.3, e.method_23321() + r};
        double[] s = {start.field_1352, start.field_1351, start.field_1350};
        double[] d = {end.field_1352 - s[0], end.field_1351 - s[1], end.field_1350 - s[2]};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < lo[i] || s[i] > hi[i]) return -1;
            } else {
                double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
                t0 = Math.max(t0, Math.min(a, b));
                t1 = Math.min(t1, Math.max(a, b));
            }
        }
        return t0 <= t1 ? t0 : -1;
    }
}
