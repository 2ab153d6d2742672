/*
 * Static register here holds no statements, so no listener is hooked.
 */
package com.renbevo.enchantment;

/**
 * 正反向附魔效果处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class SpecialEnchantmentEventHandler {

    public static void register() {
    }
}
