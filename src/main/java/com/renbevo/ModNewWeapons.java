/*
 * The static register method here has no statements and returns immediately.
 */
package com.renbevo;

/**
 * 新武器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModNewWeapons {

    public static void register() {
    }
}
