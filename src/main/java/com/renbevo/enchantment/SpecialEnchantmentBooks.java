/*
 * A static register entry point that returns without doing anything.
 */
package com.renbevo.enchantment;

/**
 * 正反向附魔书物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class SpecialEnchantmentBooks {

    public static void register() {
    }
}
