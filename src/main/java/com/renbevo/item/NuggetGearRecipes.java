/*
 * register() is empty, so no recipes or hints are added.
 */
package com.renbevo.item;

/**
 * 碎粒合成提示
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class NuggetGearRecipes {

    public static void register() {
    }
}
