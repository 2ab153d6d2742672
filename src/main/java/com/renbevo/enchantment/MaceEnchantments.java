/*
 * Static register method with an empty body; calling it does nothing.
 */
package com.renbevo.enchantment;

/**
 * 重锤专用附魔
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class MaceEnchantments {

    public static void register() {
    }
}
