/*
 * The only member, a static register method, is empty.
 */
package com.renbevo.enchantment;

/**
 * 自定义附魔
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModEnchantments {

    public static void register() {
    }
}
