/*
 * Calling the static register method has no effect; its body is empty.
 */
package com.renbevo.enchantment;

/**
 * 中性附魔
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class NeutralEnchantments {

    public static void register() {
    }
}
