/*
 * An empty static register hook; no event listener is added.
 */
package com.renbevo.enchantment;

/**
 * 中性附魔事件处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class NeutralEnchantmentEventHandler {

    public static void register() {
    }
}
