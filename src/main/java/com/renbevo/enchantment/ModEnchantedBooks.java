/*
 * Consists of one static register method that contains no statements.
 */
package com.renbevo.enchantment;

/**
 * 附魔书物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModEnchantedBooks {

    public static void register() {
    }
}
