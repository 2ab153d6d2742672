/*
 * Its static cleanupOldData method is empty, so there is nothing to clean.
 */
package com.renbevo.block;

/**
 * 跳跃垫
 * 内容不在此源码中，没有要处理的数据，这些方法为空。
 */
public class JumpPadBlock {

    public static void cleanupOldData() {
    }
}
