/*
 * Both hooks, on disconnect and on clear, have empty bodies, so nothing changes.
 */
package com.renbevo.item.artifact;

import java.util.UUID;

/**
 * 后悔药
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class RegretPillItem {

    public static void onPlayerDisconnect(UUID playerId) {
    }

    public static void clearAllData() {
    }
}
