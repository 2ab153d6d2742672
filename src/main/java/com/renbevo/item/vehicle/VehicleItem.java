/*
 * Places a vehicle entity chosen by the item's VehicleKind when the item is used on a block, and
 * describes that kind in the tooltip. method_7884 acts only on the class_2350.field_11036 face,
 * spawns the entity when world.field_9236 is false, at the centre of the block above the clicked
 * one, and then consumes one item. The kind's speed reaches the entity only for road vehicles,
 * while PLANE and TRAIN get their own entity classes. method_7851 builds the tooltip from the same
 * enum data.
 */
package com.renbevo.item.vehicle;

import com.renbevo.entity.vehicle.PlaneEntity;
import com.renbevo.entity.vehicle.RoadVehicleEntity;
import com.renbevo.entity.vehicle.TrainEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class VehicleItem extends class_1792 {

    /**
     * Each constant carries a display label, a speed and a colour; the speed is printed in the
     * tooltip to two decimals, so 0.6 shows as 0.60.
     */
    public enum VehicleKind {
        CAR("汽车", 0.55, class_124.field_1075),
        MOTORCYCLE("摩托车", 0.62, class_124.field_1065),
        BICYCLE("自行车", 0.35, class_124.field_1060),
        PLANE("飞机", 0.60, class_124.field_1076),
        TRAIN("高铁", 0.85, class_124.field_1061);

        public final String cn;
        public final double speed;
        public final class_124 color;

        VehicleKind(String cn, double speed, class_124 color) {
            this.cn = cn;
            this.speed = speed;
            this.color = color;
        }
    }

    private final VehicleKind kind;

    public VehicleItem(VehicleKind kind, class_1792.class_1793 settings) {
        super(settings);
        this.kind = kind;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Only allow placement on top face
        if (context.method_8038() != class_2350.field_11036) {
            return class_1269.field_5811;
        }
        // The entity is spawned only when world.field_9236 is false, and the return value is built
        // from that same flag, so the result differs between the two sides. A click on block (10,
        // 64, -3) gives x 10.5, y 65.0, z -2.5.
        if (!world.field_9236) {
            class_2338 pos = context.method_8037();
            double x = pos.method_10263() + 0.5;
            double y = pos.method_10264() + 1.0;
            double z = pos.method_10260() + 0.5;

            class_1297 vehicle;
            switch (kind) {
                case PLANE -> vehicle = new PlaneEntity(world, x, y, z);
                case TRAIN -> vehicle = new TrainEntity(world, x, y, z);
                // CAR, MOTORCYCLE and BICYCLE all land here, sharing RoadVehicleEntity and
                // differing only in the ground speed taken from kind.speed.
                default -> {
                    RoadVehicleEntity rv = new RoadVehicleEntity(world, x, y, z);
                    rv.setGroundSpeed(kind.speed);
                    vehicle = rv;
                }
            }
            // method_36456 is set from the user's method_36454 only when context.method_8036() is
            // non-null; otherwise the entity keeps its own initial value.
            if (context.method_8036() != null) {
                vehicle.method_36456(context.method_8036().method_36454());
            }
            world.method_8649(vehicle);
            world.method_8396(null, pos, class_3417.field_14785,
                    class_3419.field_15245, 0.6f, 1.4f);
            context.method_8041().method_7934(1);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip,
                              class_1836 ctx) {
        // The translation key is built from the enum name, so PLANE gives
        // item.renbevo.vehicle_plane.
        tooltip.add(class_2561.method_43471("item.renbevo.vehicle_" + kind.name().toLowerCase())
                .method_27695(kind.color, class_124.field_1067));
        tooltip.add(class_2561.method_43470("§7右键方块顶面放置 · 右键上车 · WASD 驾驶"));
        tooltip.add(class_2561.method_43470("§7速度: §f" + String.format("%.2f", kind.speed)));
    }
}
