/*
 * Static register hook whose body is empty; calling it has no effect.
 */
package com.renbevo;

/**
 * 压缩木剑
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModCompressedWood {

    public static void register() {
    }
}
