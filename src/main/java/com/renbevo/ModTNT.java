/*
 * Its static registerTNT method is empty, so calling it has no effect.
 */
package com.renbevo;

/**
 * TNT
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModTNT {

    public static void registerTNT() {
    }
}
