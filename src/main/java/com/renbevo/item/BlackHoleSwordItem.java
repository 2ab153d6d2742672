package com.renbevo.item;

/**
 * 黑洞剑
 * 内容不在此源码中，没有要更新的拉取任务。
 */
public class BlackHoleSwordItem {

    /** 黑洞剑拉取物理，每 tick 更新 */
    public static class PullTask {

        public static void tick() {
        }
    }
}
