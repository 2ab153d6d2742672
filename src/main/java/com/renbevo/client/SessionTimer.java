/*
 * A static session stopwatch: start() records the wall-clock time, stop() clears it, and
 * elapsedMs() and formatElapsed() read it.
 */
package com.renbevo.client;

/**
 * 启动时累计玩家本次会话游玩时间。
 */
public final class SessionTimer {

    private static long startMs = 0L;
    private static boolean running = false;

    private SessionTimer() {}

    /** 启动计时器。*/
    public static void start() {
        startMs = System.currentTimeMillis();
        running = true;
    }

    /** 停止计时器。*/
    public static void stop() {
        running = false;
        startMs = 0L;
    }

    /** 是否正在计时。*/
    public static boolean isRunning() {
        return running;
    }

    /** 返回本次游玩的毫秒数。*/
    public static long elapsedMs() {
        // This returns 0 while the timer is stopped, so formatElapsed() then gives "0s".
        if (!running || startMs == 0) {
            return 0L;
        }
        return System.currentTimeMillis() - startMs;
    }

    /** 返回本次游玩的格式化字符串。*/
    public static String formatElapsed() {
        // Only whole seconds are shown: 3725000 ms gives h=1, m=2, s=5, which is "1h 02m 05s"; 65
        // s gives "1m 05s", and 9 s gives "9s".
        long totalSec = elapsedMs() / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        if (h > 0) {
            return String.format("%dh %02dm %02ds", h, m, s);
        }
        if (m > 0) {
            return String.format("%dm %02ds", m, s);
        }
        return s + "s";
    }
}
