/*
 * tickChains takes a world but has an empty body, doing nothing.
 */
package com.renbevo.item.minecart;

import net.minecraft.class_3218;

/**
 * 矿车链接器
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class MinecartLinkerItem {

    public static void tickChains(class_3218 world) {
    }
}
