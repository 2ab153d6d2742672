/*
 * Static clearAllData has an empty body and clears nothing when called.
 */
package com.renbevo.block;

/**
 * 传送垫
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class TeleportPadBlock {

    public static void clearAllData() {
    }
}
