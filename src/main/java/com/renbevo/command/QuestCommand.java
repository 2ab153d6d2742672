/*
 * Holds a static clearAllData method whose empty body does nothing.
 */
package com.renbevo.command;

/**
 * 任务系统
 */
public class QuestCommand {

    public static void clearAllData() {
    }
}
