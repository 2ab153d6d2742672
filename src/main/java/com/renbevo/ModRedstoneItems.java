/*
 * Static register does nothing: its body holds no statements.
 */
package com.renbevo;

/**
 * 红石科技
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModRedstoneItems {

    public static void register() {
    }
}
