/*
 * Only an empty static register method; the call does nothing.
 */
package com.renbevo;

/**
 * 额外盔甲
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModExtraArmor {

    public static void register() {
    }
}
