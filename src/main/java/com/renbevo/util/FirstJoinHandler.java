/*
 * Gives each player one guide book on their first join and keeps per-world records of who received
 * it and who has a starter house, stored as one UUID per line in text files. initialize must run
 * on world load: it picks the data directory, clears the in-memory sets, reads the disable file
 * and loads both record files. handlePlayerJoin records a new UUID, appends it to disk on a
 * background thread and queues it; tick counts the queue down and hands the book over at zero. The
 * house and reset methods edit the shared sets and mirror changes to disk the same way.
 */
package com.renbevo.util;

import com.renbevo.RenbeVoMod;
import com.renbevo.item.GuideBook;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

/**
 * 首登处理器
 * 存档数据目录中存在 disable_guide_book.txt 时禁用指南书自动发放
 */
public class FirstJoinHandler {

    /**
     * UUIDs already recorded as given the book; checked on join so each UUID is queued at most
     * once while it stays in the set.
     */
    private static final Set<UUID> receivedGuide = ConcurrentHashMap.newKeySet();
    private static final Set<UUID> houseBuilt = ConcurrentHashMap.newKeySet();
    /**
     * UUID to ticks left before the book is given; filled by handlePlayerJoin and emptied by tick,
     * resetFirstJoin or clearAll.
     */
    private static final Map<UUID, Integer> pendingGive = new ConcurrentHashMap<>();
    private static final int DELAY_TICKS = 60;

    private static Path dataFile;
    private static Path houseDataFile;

    /**
     * Recomputed on every initialize; while false, joins are ignored and tick returns at once.
     */
    private static boolean enabled = true;

    public static void initialize(MinecraftServer server) {
        try {
            Path dataDir;
            try {
                dataDir = server.method_27050(class_5218.field_24188).resolve("renbevo");
            } catch (Exception e) {
                // If resolving the save root throws, the directory falls back to world/renbevo
                // under the path returned by method_3831.
                dataDir = server.method_3831().toPath().resolve("world").resolve("renbevo");
            }

            Files.createDirectories(dataDir);

            dataFile = dataDir.resolve("guide_received.txt");
            houseDataFile = dataDir.resolve("house_built.txt");

            // 清空缓存（防止旧存档数据残留）
            receivedGuide.clear();
            pendingGive.clear();
            houseBuilt.clear();

            // 每次加载存档时根据禁用文件重新设置 enabled
            Path disableFile = dataDir.resolve("disable_guide_book.txt");
            if (Files.exists(disableFile)) {
                enabled = false;
                RenbeVoMod.LOGGER.info("指南书自动发放已禁用 (存在disable_guide_book.txt)");
            } else {
                enabled = true;
            }

            // Each line is trimmed, and blank or non-UUID lines are skipped silently, so a damaged
            // line loses only that entry; duplicate lines collapse in the set.
            if (Files.exists(dataFile)) {
                for (String line : Files.readAllLines(dataFile)) {
                    line = line.trim();
                    if (!line.isEmpty()) {
                        try {
                            receivedGuide.add(UUID.fromString(line));
                        } catch (IllegalArgumentException ignored) {}
                    }
                }
                RenbeVoMod.LOGGER.info("已加载 {} 条指南书记录", receivedGuide.size());
            }

            if (Files.exists(houseDataFile)) {
                for (String line : Files.readAllLines(houseDataFile)) {
                    line = line.trim();
                    if (!line.isEmpty()) {
                        try {
                            houseBuilt.add(UUID.fromString(line));
                        } catch (IllegalArgumentException ignored) {}
                    }
                }
                RenbeVoMod.LOGGER.info("已加载 {} 条新手小屋记录", houseBuilt.size());
            }

        } catch (Exception e) {
            // Any I/O failure above lands here; entries loaded before the failure remain, and
            // paths set before it stay set, while a path never set stays null so its save method
            // writes nothing.
            RenbeVoMod.LOGGER.error("加载首登记录失败，保持默认启用状态", e);
            // 加载失败时，保持默认启用
            enabled = true;
        }
    }

    public static void tick(MinecraftServer server) {
        // While disabled nothing is queued anyway, because handlePlayerJoin returns early.
        if (!enabled || pendingGive.isEmpty()) return;

        Iterator<Map.Entry<UUID, Integer>> it = pendingGive.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Integer> entry = it.next();
            // RenbeVoMod calls this every 20 ticks, so each call counts 20 ticks off. From
            // DELAY_TICKS = 60, the book is given on the 3rd call, about 3 s after joining.
            int remaining = entry.getValue() - 20;

            if (remaining <= 0) {
                // The entry is removed before the lookup, so each queued give is attempted once,
                // whether or not the player is found and passes the method_5805 check.
                it.remove();
                try {
                    class_3222 player = server.method_3760().method_14602(entry.getKey());
                    if (player != null && player.method_5805()) {
                        giveGuideBook(player);
                    }
                } catch (Exception e) {
                    RenbeVoMod.LOGGER.error("给予指南书出错", e);
                }
            } else {
                // setValue on a ConcurrentHashMap entry writes through to the map.
                entry.setValue(remaining);
            }
        }
    }

    public static void handlePlayerJoin(class_3222 player) {
        // 如果已禁用，直接返回
        if (!enabled) return;

        try {
            UUID uuid = player.method_5667();
            if (receivedGuide.contains(uuid)) return;

            // The UUID is marked and persisted at join time, before the delayed give, so rejoining
            // during the delay does not queue a second book.
            receivedGuide.add(uuid);
            pendingGive.put(uuid, DELAY_TICKS);
            saveRecordAsync(uuid);

        } catch (Exception e) {
            RenbeVoMod.LOGGER.error("首次登录处理出错", e);
        }
    }

    private static void saveRecordAsync(UUID uuid) {
        // Null until initialize sets it; the record then exists only in memory.
        if (dataFile == null) return;
        Thread t = new Thread(() -> {
            try {
                // CREATE with APPEND adds one line per call, the one-UUID-per-line format
                // initialize reads back.
                Files.writeString(dataFile, uuid.toString() + "\n",
                                StandardOpenOption.CREATE,
                                StandardOpenOption.APPEND);
            } catch (Exception e) {
                RenbeVoMod.LOGGER.error("保存指南书记录失败", e);
            }
        }, "RS-GuideSave");
        // Daemon threads do not keep the JVM alive at shutdown.
        t.setDaemon(true);
        t.start();
    }

    private static void giveGuideBook(class_3222 player) {
        try {
            class_1799 book = GuideBook.createGuideBook();

            // When the insert call returns false the book goes to method_7328 instead and the
            // welcome line is not sent; the tip lines below are sent either way.
            if (player.method_31548().method_7394(book)) {
                player.method_7353(
                        class_2561.method_43470("§a欢迎! 已获得 §6【快速指南书】§a, 输入 §b/help §a查看更多"),
                        false
                );
            } else {
                player.method_7328(book, false);
            }

            player.method_7353(
                    class_2561.method_43470("§e§l✦ §6新手提示: §e输入 §b/new §e开启30天冒险引导!"),
                    false
            );
            player.method_7353(
                    class_2561.method_43470("§7  每天早晨获得一本冒险指南, 从零开始成为大师!"),
                    false
            );
            player.method_7353(
                    class_2561.method_43470("§7  更多教程: §b/new red §7(红石) §b/new diamond §7(挖矿) §b/new list §7(全部)"),
                    false
            );

        } catch (Exception e) {
            RenbeVoMod.LOGGER.error("给予指南书出错", e);
        }
    }

    // ==================== 新手小屋记录 ====================

    public static boolean isHouseBuilt(UUID uuid) {
        return houseBuilt.contains(uuid);
    }

    public static void markHouseBuilt(UUID uuid) {
        // Set.add returns false for a UUID already present, so the file gets at most one append
        // per UUID per load.
        if (houseBuilt.add(uuid)) {
            saveHouseRecordAsync(uuid);
        }
    }

    private static void saveHouseRecordAsync(UUID uuid) {
        if (houseDataFile == null) return;
        Thread t = new Thread(() -> {
            try {
                Files.writeString(houseDataFile, uuid.toString() + "\n",
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (Exception e) {
                RenbeVoMod.LOGGER.error("保存新手小屋记录失败", e);
            }
        }, "RS-HouseSave");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Removing the UUID from both the record and the queue makes the player's next join count as a
     * first join.
     */
    public static void resetFirstJoin(class_3222 player) {
        receivedGuide.remove(player.method_5667());
        pendingGive.remove(player.method_5667());
        rewriteDataFile();
    }

    private static void rewriteDataFile() {
        if (dataFile == null) return;
        Thread t = new Thread(() -> {
            try {
                StringBuilder sb = new StringBuilder();
                // The whole current set is written and TRUNCATE_EXISTING drops the old contents,
                // so removed UUIDs disappear from the file.
                for (UUID uuid : receivedGuide) {
                    sb.append(uuid).append("\n");
                }
                Files.writeString(dataFile, sb.toString(), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
            } catch (Exception e) {
                RenbeVoMod.LOGGER.error("重写指南书记录失败", e);
            }
        }, "RS-GuideRewrite");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Only the pending queue is cleared; recorded sets and files are left unchanged.
     */
    public static void clearAll() {
        pendingGive.clear();
    }
}
