/*
 * Registers three entity types, for road vehicles, planes and trains, when the class initializes.
 * It builds the five vehicle items at that same time but puts them into the item registry only
 * inside register(). Each VehicleItem is created with a VehicleItem.VehicleKind. All three entity
 * types share one spawn group and differ in size and tracking range.
 */
package com.renbevo;

import com.renbevo.entity.vehicle.PlaneEntity;
import com.renbevo.entity.vehicle.RoadVehicleEntity;
import com.renbevo.entity.vehicle.TrainEntity;
import com.renbevo.item.vehicle.VehicleItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * 载具系统注册：3 种载具实体类型与 5 种载具物品。
 * <p>
 * 实体类型在类加载时注册，物品在 {@link #register()} 中注册。
 */
public class ModVehicles {

    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * members.
     */
    private ModVehicles() {}

    /**
     * Built with a 0.98 by 0.7 size and a tracking range of 10 chunks. That is narrower and
     * shorter-range than the plane and train, which are 1.2 wide and tracked for 12 chunks.
     */
    public static final class_1299<RoadVehicleEntity> ROAD_VEHICLE =
            class_2378.method_10230(
                    class_7923.field_41177,
                    new class_2960("renbevo", "road_vehicle"),
                    FabricEntityTypeBuilder.<RoadVehicleEntity>create(class_1311.field_17715, RoadVehicleEntity::new)
                            .dimensions(class_4048.method_18385(0.98f, 0.7f))
                            .trackRangeChunks(10)
                            .build());

    public static final class_1299<PlaneEntity> PLANE =
            class_2378.method_10230(
                    class_7923.field_41177,
                    new class_2960("renbevo", "plane"),
                    FabricEntityTypeBuilder.<PlaneEntity>create(class_1311.field_17715, PlaneEntity::new)
                            .dimensions(class_4048.method_18385(1.2f, 0.7f))
                            .trackRangeChunks(12)
                            .build());

    /**
     * Same as PLANE except that the second size value is 0.8 instead of 0.7.
     */
    public static final class_1299<TrainEntity> TRAIN =
            class_2378.method_10230(
                    class_7923.field_41177,
                    new class_2960("renbevo", "train"),
                    FabricEntityTypeBuilder.<TrainEntity>create(class_1311.field_17715, TrainEntity::new)
                            .dimensions(class_4048.method_18385(1.2f, 0.8f))
                            .trackRangeChunks(12)
                            .build());

    // ===== 载具物品 =====
    public static final class_1792 VEHICLE_CAR = new VehicleItem(VehicleItem.VehicleKind.CAR,
            new FabricItemSettings().maxCount(1).rarity(class_1814.field_8907));
    /**
     * These item instances exist as soon as the class loads, but they are not in the registry
     * until register() runs. VEHICLE_CAR and VEHICLE_MOTORCYCLE get class_1814.field_8907, the
     * bicycle field_8906, and the plane and train field_8903.
     */
    public static final class_1792 VEHICLE_MOTORCYCLE = new VehicleItem(VehicleItem.VehicleKind.MOTORCYCLE,
            new FabricItemSettings().maxCount(1).rarity(class_1814.field_8907));
    public static final class_1792 VEHICLE_BICYCLE = new VehicleItem(VehicleItem.VehicleKind.BICYCLE,
            new FabricItemSettings().maxCount(1).rarity(class_1814.field_8906));
    public static final class_1792 VEHICLE_PLANE = new VehicleItem(VehicleItem.VehicleKind.PLANE,
            new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903));
    public static final class_1792 VEHICLE_TRAIN = new VehicleItem(VehicleItem.VehicleKind.TRAIN,
            new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903));

    /**
     * Calling this initializes the class first, so the three entity types are registered before
     * any item. Each item is registered under renbevo:vehicle_<kind>; for example, VEHICLE_PLANE
     * becomes renbevo:vehicle_plane.
     */
    public static void register() {
        // 注册载具物品
        class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", "vehicle_car"), VEHICLE_CAR);
        class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", "vehicle_motorcycle"), VEHICLE_MOTORCYCLE);
        class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", "vehicle_bicycle"), VEHICLE_BICYCLE);
        class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", "vehicle_plane"), VEHICLE_PLANE);
        class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", "vehicle_train"), VEHICLE_TRAIN);
        // Logging happens only after all five item registrations have returned, so an exception in
        // any of them skips the message.
        RenbeVoMod.LOGGER.info("载具系统注册完成! (汽车/摩托/自行车/飞机/高铁 + 3 种载具实体)");
    }
}
