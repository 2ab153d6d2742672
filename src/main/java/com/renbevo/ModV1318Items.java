package com.renbevo;

/**
 * v1.3.25物品（RenbeVoMod 的注释这样称呼 ModV1318Items）
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV1318Items {

    public static void register() {
    }
}
