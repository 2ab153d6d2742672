/*
 * Both static hooks, register and clearAllData, are empty and do nothing.
 */
package com.renbevo.enchantment;

/**
 * 附魔事件处理器
 * 内容不在此源码中，这两个方法为空。
 */
public class EnchantmentEventHandler {

    public static void register() {
    }

    public static void clearAllData() {
    }
}
