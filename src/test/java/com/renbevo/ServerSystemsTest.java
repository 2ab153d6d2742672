/*
 * Checks what the mod does when the server starts, on each tick, when a player disconnects and
 * when the server shuts down. It works by capturing standard error around each step and checking
 * that the expected log lines appear in order. It also checks the backup folder that shutdown
 * leaves behind and reads the mod's tick counter by reflection.
 */
package com.renbevo;

import com.renbevo.system.AutoBackupSystem;

import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 服务器启动、每 tick、断开连接和关闭时模组做的事（RenbeVoMod 的事件监听）。
 */
class ServerSystemsTest {

    /** 运行 step 期间写到标准错误（模组的 SLF4J 日志）的内容。 */
    private static String logOf(Runnable step) {
        // The original stream is saved so that it can be put back in the finally block, even if
        // step throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            step.run();
        } finally {
            System.setErr(err);
        }
        // The captured text is also written to the real stderr, so it still appears in the test
        // output.
        err.print(log.toString(StandardCharsets.UTF_8));
        return log.toString(StandardCharsets.UTF_8);
    }

    private static void assertInOrder(String log, String... lines) {
        // at is the index of the last match. Each next line is searched from at + 1. indexOf gives
        // -1 for a missing line, which fails next > at. For example, on the first line at is -1,
        // so a miss gives -1 > -1, which is false.
        int at = -1;
        for (String line : lines) {
            int next = log.indexOf(line, at + 1);
            assertTrue(next > at, line + " 不在其前一步之后:\n" + log);
            at = next;
        }
    }

    private static List<Path> backups(Path gameDir) throws IOException {
        // Throws if the backups folder does not exist. try-with-resources closes the directory
        // stream after it is collected.
        try (Stream<Path> dirs = Files.list(gameDir.resolve("backups"))) {
            return dirs.toList();
        }
    }

    @Test
    void stopCommandRunsTheStopStepsInOrderAndLeavesOneBackup() throws IOException {
        // A one-element array lets the lambda assign the started server, since a local variable
        // would have to be effectively final.
        StandInServer[] server = new StandInServer[1];
        String started = logOf(() -> server[0] = TestGame.start());
        Path gameDir = server[0].method_3831().toPath();
        String stopped = logOf(() -> server[0].type("/stop"));

        // 第二个 SERVER_STARTED 监听器在第一个之后
        assertInOrder(started, "初始化自动备份系统...", "✓ 村庄生成系统已就绪");
        // 关闭步骤：先保存、备份，再清理
        assertInOrder(stopped, "服务器关闭中，清理模组数据...", "保存CBox数据...", "世界备份完成", "模组数据清理完成");
        assertFalse(stopped.contains("失败"), stopped);
        assertTrue(Files.exists(Path.of("logs", "renbevo.log")));

        // 备份是世界存档文件夹的副本（含首次入服记录目录）
        List<Path> made = backups(gameDir);
        // Exactly one backup is made per stop.
        assertEquals(1, made.size(), made.toString());
        assertTrue(Files.isDirectory(made.get(0).resolve("renbevo")), made.get(0).toString());

        // 正常关闭时 JVM 关闭钩子再调用一次 shutdown()：不失败，也不再备份
        String hook = logOf(() -> AutoBackupSystem.getInstance().shutdown());
        // A second shutdown call must log nothing at all, which covers both failing and backing up
        // again.
        assertEquals("", hook);
        assertEquals(1, backups(gameDir).size());
    }

    @Test
    void tickWorkRunsEvery20TicksAndTheCounterResetsAt600() throws Exception {
        StandInServer server = TestGame.start();
        TestGame.said(server.player());
        // tickCounter is a private static field, so reflection is used and null is passed as the
        // instance.
        Field counter = RenbeVoMod.class.getDeclaredField("tickCounter");
        counter.setAccessible(true);
        int start = counter.getInt(null);
        int bookAt = -1;
        for (int t = 1; t <= 600; t++) {
            server.tick();
            // The counter wraps at 600. For example, with start = 590, at t = 15 it reads 605 %
            // 600 = 5.
            assertEquals((start + t) % 600, counter.getInt(null), "tick " + t);
            // 首次入服的指南书由每 20 tick 一次的 FirstJoinHandler.tick 发放
            if (bookAt < 0 && TestGame.said(server.player()).contains("快速指南书")) bookAt = t;
        }
        server.stop();
        assertTrue(bookAt > 0, "600 tick 内没有收到指南书");
        // The book must arrive on a tick where the counter is a multiple of 20, which ties it to
        // the every-20-tick work.
        assertEquals(0, (start + bookAt) % 20, "指南书在第 " + bookAt + " tick 到达");
    }

    @Test
    void disconnectCleanupTakesTheLeavingPlayerAndTheStopGoesOn() {
        StandInServer server = TestGame.start();
        server.runTicks(20);
        // 关闭时玩家先断开：DISCONNECT 监听器拿到的是这名玩家，之后关闭步骤照常执行
        String log = logOf(server::stop);
        // Stopping with a player still online must not throw during the disconnect cleanup, and
        // the shutdown must still reach its final log line.
        assertFalse(log.contains("Exception"), log);
        assertTrue(log.contains("模组数据清理完成"), log);
    }
}
