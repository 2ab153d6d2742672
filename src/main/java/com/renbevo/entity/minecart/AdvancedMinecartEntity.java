package com.renbevo.entity.minecart;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1688;
import net.minecraft.class_1937;

/**
 * 高级矿车：玩家右键即可乘坐。
 * 越野/多座/飞行矿车与载具（汽车、飞机、列车）共用它；载具在子类里实现各自的驾驶。
 */
public class AdvancedMinecartEntity extends class_1688 {

    public AdvancedMinecartEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    public AdvancedMinecartEntity(class_1299<?> entityType, class_1937 world, double x, double y, double z) {
        super(entityType, world, x, y, z);
    }

    @Override
    public class_1688.class_1689 method_7518() { // getMinecartType: 可乘坐的矿车
        return class_1688.class_1689.field_7674;
    }

    /**
     * Boarding as with a rideable minecart: a sneaking player passes, and on the server the player
     * starts riding if method_5818 lets another passenger on.
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player.method_21823()) {
            return class_1269.field_5811;
        }
        if (!this.method_37908().field_9236 && !player.method_5804(this)) {
            return class_1269.field_5811;
        }
        return class_1269.method_29236(this.method_37908().field_9236);
    }
}
