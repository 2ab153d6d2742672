/*
 * Only an empty static register method, which does nothing when called.
 */
package com.renbevo.enchantment;

/**
 * 武器附魔书
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class WeaponEnchantmentBooks {

    public static void register() {
    }
}
