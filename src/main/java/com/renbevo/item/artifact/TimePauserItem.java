/*
 * onPlayerDisconnect and clearAllData have empty bodies, so calling either one changes no state.
 */
package com.renbevo.item.artifact;

import net.minecraft.class_3222;

/**
 * 时间暂停器
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class TimePauserItem {

    public static void onPlayerDisconnect(class_3222 player) {
    }

    public static void clearAllData() {
    }
}
