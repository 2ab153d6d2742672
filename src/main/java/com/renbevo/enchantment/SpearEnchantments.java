/*
 * One static register method, with nothing inside it.
 */
package com.renbevo.enchantment;

/**
 * 长矛专用附魔
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class SpearEnchantments {

    public static void register() {
    }
}
