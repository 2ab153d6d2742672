/*
 * clearAllData() has an empty body and changes no state when called.
 */
package com.renbevo.item;

/**
 * 称号系统
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class TitleItem {

    public static void clearAllData() {
    }
}
