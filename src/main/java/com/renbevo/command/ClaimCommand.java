/*
 * The static clearAllData hook here is empty and clears nothing.
 */
package com.renbevo.command;

/**
 * 领地系统
 */
public class ClaimCommand {

    public static void clearAllData() {
    }
}
