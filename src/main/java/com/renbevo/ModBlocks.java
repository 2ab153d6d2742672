/*
 * One static initialize entry point with no statements, so calling it has no effect.
 */
package com.renbevo;

/**
 * 方块
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModBlocks {

    public static void initialize() {
    }
}
