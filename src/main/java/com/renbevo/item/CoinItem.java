/*
 * clearAllData() has an empty body, so calling it clears nothing.
 */
package com.renbevo.item;

/**
 * 货币系统
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class CoinItem {

    public static void clearAllData() {
    }
}
