package com.renbevo.world.dimension;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1646;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * 凌霄幻域：注册维度
 */
public class LingxiaoRegistry {

    /**
     * 黄金士兵 (golden soldier). Its own entity class is not in this source, so, as ModEntities
     * does for its two bipeds, the type is built on the villager class; GenericBipedRenderer draws
     * it. Registered when this class first loads.
     */
    public static final class_1299<class_1646> GOLDEN_SOLDIER = class_2378.method_10230(class_7923.field_41177,
            new class_2960("renbevo", "golden_soldier"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, class_1646::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .build());

    /** The world comes from data/renbevo/dimension/lingxiao.json. */
    public static void register() {
    }
}
