/*
 * An empty static register method; invoking it leaves every registry unchanged.
 */
package com.renbevo;

/**
 * 维度物品分类
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModDimensionItems {

    public static void register() {
    }
}
