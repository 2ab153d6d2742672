/*
 * loadData and saveData are both empty, so neither reads nor writes anything.
 */
package com.renbevo.block;

/**
 * 伪装数据（加载与保存成对调用）
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class DisguiseBlock {

    public static void loadData() {
    }

    public static void saveData() {
    }
}
