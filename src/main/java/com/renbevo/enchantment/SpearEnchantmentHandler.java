/*
 * Its static register method is empty and attaches no handler.
 */
package com.renbevo.enchantment;

/**
 * 长矛附魔处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class SpearEnchantmentHandler {

    public static void register() {
    }
}
