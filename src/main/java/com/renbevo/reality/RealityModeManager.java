/*
 * Keeps a single shared record of which player UUIDs have opted into a harsher survival ruleset,
 * and stores that set as one UUID per line in a text file inside the world folder. `initialize`
 * must run first: it resets all state, sets the file path and loads the file. `onServerStop` saves
 * the set, clears everything and drops the path. Entry takes two steps: `giveConfirmBook` marks
 * the player as pending, then `confirmEntry` moves them into the set. On each call, `tick` runs
 * every opted-in player through a fixed series of handlers that advance per-player counters, and
 * the public action methods reset or feed those counters.
 */
package com.renbevo.reality;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1267;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public class RealityModeManager {

    /**
     * The single eager instance is shared by every caller, so all of the maps below are keyed by
     * player UUID rather than held per player.
     */
    private static final RealityModeManager INSTANCE = new RealityModeManager();
    public static RealityModeManager getInstance() { return INSTANCE; }

    /**
     * Only this set is written to disk. Every counter map below starts empty after a load and
     * fills lazily through `getOrDefault`.
     */
    private final Set<UUID> realityPlayers = ConcurrentHashMap.newKeySet();
    /**
     * Holds UUIDs that were given the confirmation book but have not yet confirmed. `confirmEntry`
     * removes the entry, so a second confirmation is refused.
     */
    private final Set<UUID> pendingConfirm = ConcurrentHashMap.newKeySet();
    /**
     * Maps each UUID to the mode name recorded at entry, which is one of "creative", "spectator"
     * or "survival".
     */
    private final Map<UUID, String> debugModePlayers = new ConcurrentHashMap<>();
    /**
     * Stays null before `initialize` and after `onServerStop`, and while it is null `loadData` and
     * `saveData` do nothing.
     */
    private Path dataFile;

    // 生存计时器
    private final Map<UUID, Integer> sprintTicks    = new ConcurrentHashMap<>();
    /**
     * Counts down from `SLOWDOWN_DURATION`, and while it is positive `tickSprint` freezes the
     * sprint counter.
     */
    private final Map<UUID, Integer> slowdownTicks  = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> thirstTicks    = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> sleepTicks     = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> urinateTicks   = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> defecateTicks  = new ConcurrentHashMap<>();
    /**
     * Goes up by one per meal in `onPlayerEat` and is drained by `defecate`. While it is zero,
     * `tickDefecate` neither advances nor punishes.
     */
    private final Map<UUID, Integer> foodEaten      = new ConcurrentHashMap<>();
    /**
     * Holds a `System.currentTimeMillis` stamp rather than a tick count, so it is compared against
     * wall-clock time in `isHotFood`.
     */
    private final Map<UUID, Long>    hotFoodTime    = new ConcurrentHashMap<>();
    /**
     * Counts urinations in the current cycle. It is checked against `URINATE_MIN_COUNT` only once
     * `urinateTicks` reaches `URINATE_MAX`.
     */
    private final Map<UUID, Integer> urineCount     = new ConcurrentHashMap<>();

    // 游泳下沉
    private final Map<UUID, Integer> swimSinkTicks  = new ConcurrentHashMap<>();

    private final Map<UUID, Integer> burningTicks   = new ConcurrentHashMap<>(); // 在火中多少 tick

    // ===== 配置参数 =====
    public static final int  SPRINT_LIMIT       = 600;
    public static final int  SLOWDOWN_DURATION  = 200;
    /**
     * `tickThirst` tests this value with equality, so the warning fires exactly once per thirst
     * cycle.
     */
    public static final int  THIRST_WARN        = 6000;
    public static final int  THIRST_DEATH       = 25000;
    public static final int  SLEEP_MAX          = 25000;
    public static final int  URINATE_MAX        = 25000;
    public static final int  URINATE_MIN_COUNT  = 2;
    public static final int  FIRE_SURVIVE_TICKS = 1200; // 60秒
    public static final int  LAVA_KILL_TICKS    = 20;   // 1秒
    /**
     * This is in milliseconds. For example, a mark at time 1000 keeps `isHotFood` true up to and
     * including 10999.
     */
    public static final int  HOT_FOOD_MS        = 10_000;

    // ===== 初始化 / 持久化 =====

    public void initialize(MinecraftServer server) {
        // Clearing before loading means a second `initialize` does not carry over players or
        // counters from the previous world.
        realityPlayers.clear();
        pendingConfirm.clear();
        debugModePlayers.clear();
        sprintTicks.clear();
        slowdownTicks.clear();
        thirstTicks.clear();
        sleepTicks.clear();
        urinateTicks.clear();
        defecateTicks.clear();
        foodEaten.clear();
        hotFoodTime.clear();
        urineCount.clear();
        swimSinkTicks.clear();
        burningTicks.clear();
        try {
            // Resolves the path relative to the world save. If that lookup throws, the fallback
            // resolves from the server's run directory instead.
            dataFile = server.method_27050(class_5218.field_24188)
                .resolve("renbevo/reality_players.txt");
        } catch (Exception e) {
            dataFile = server.method_3831().toPath()
                .resolve("world/renbevo/reality_players.txt");
        }
        loadData();
    }

    private void loadData() {
        // A missing file simply means no player has opted in yet.
        if (dataFile == null || !Files.exists(dataFile)) return;
        try {
            for (String line : Files.readAllLines(dataFile)) {
                line = line.trim();
                if (!line.isEmpty()) {
                    // Malformed lines are skipped one at a time, so a single bad line does not
                    // discard the valid UUIDs around it.
                    try { realityPlayers.add(UUID.fromString(line)); }
                    catch (IllegalArgumentException ignored) {}
                }
            }
        } catch (IOException e) { e.printStackTrace(); }
    }

    private void saveData() {
        if (dataFile == null) return;
        try {
            // The parent directory may not exist on the first save.
            Files.createDirectories(dataFile.getParent());
            List<String> lines = new ArrayList<>();
            for (UUID id : realityPlayers) lines.add(id.toString());
            // By default `Files.write` creates or truncates the file, so the file always mirrors
            // the current set instead of appending to it.
            Files.write(dataFile, lines);
        } catch (IOException e) { e.printStackTrace(); }
    }

    // ===== 状态查询 =====
    public boolean isRealityPlayer(UUID uuid)  { return realityPlayers.contains(uuid); }
    public boolean isPendingConfirm(UUID uuid) { return pendingConfirm.contains(uuid); }
    public boolean isDebugMode(UUID uuid)      { return debugModePlayers.containsKey(uuid); }

    // ===== 进入现实模式 =====
    /** The confirmation book's page. HelpFileGenerator writes its rules into the help file. */
    static final String CONFIRM_BOOK_PAGE =
            "{\"text\":\"§0=== 现实模式 ===\\n\\n§1本模式将启用极度拟真的生存规则：\\n\\n"
            + "· 疾跑30s后强制减速\\n"
            + "· 熔岩中1秒致死\\n"
            + "· 在火中最多活60s\\n"
            + "· 热食会烫伤\\n"
            + "· 游泳会下沉\\n"
            + "· 需要睡眠、补水、排泄\\n"
            + "· 箭矢伤害按命中部位判定\\n"
            + "· 长矛一击必杀\\n\\n"
            + "§4警告：此模式与极限模式绑定，死亡即删档！\\n\\n"
            + "§2在聊天框输入 yes 确认进入\"}";

    public void giveConfirmBook(class_3222 player) {
        // The UUID is marked pending before the book is handed over, which is the precondition
        // `confirmEntry` checks.
        pendingConfirm.add(player.method_5667());
        class_1799 book = new class_1799(class_1802.field_8360);
        class_2487 nbt = book.method_7948();
        nbt.method_10582("title",  "§6现实模式协议");
        nbt.method_10582("author", "StoneWarden");
        class_2499 pages = new class_2499();
        // The whole JSON text component goes onto one page.
        pages.add(class_2519.method_23256(CONFIRM_BOOK_PAGE));
        nbt.method_10566("pages", pages);
        player.method_7270(book);
        player.method_7353(class_2561.method_43470(
            "§e§l[现实模式] §f请阅读书本，然后在聊天框输入 §ayes§f 确认进入。"),
            false);
    }

    /**
     * Returns false with no side effects unless `giveConfirmBook` ran first for this UUID.
     */
    public boolean confirmEntry(class_3222 player) {
        UUID uuid = player.method_5667();
        if (!pendingConfirm.contains(uuid)) return false;
        pendingConfirm.remove(uuid);
        realityPlayers.add(uuid);
        // The set is saved right after the UUID is added, so the membership survives a crash
        // before shutdown.
        saveData();
        resetCounters(uuid);
        // The call goes to the server object rather than the player, so the setting it applies is
        // not per player.
        player.method_5682().method_3776(class_1267.field_5807, true);
        player.method_7353(class_2561.method_43470(
            "§4§l⚠ §c你已进入 §4现实模式§c！§4§l⚠\n"
            + "§7这个世界锁定困难难度，遵守极限规则。\n"
            + "§7现实模式的所有规则现在开始生效。\n"
            + "§e祝你好运……"
        ), false);
        giveStartingWater(player);
        return true;
    }

    private void giveStartingWater(class_3222 player) {
        for (int i = 0; i < 3; i++) {
            class_1799 water = class_1844.method_8061(
                new class_1799(class_1802.field_8574), class_1847.field_8991);
            player.method_7270(water);
        }
        player.method_7353(class_2561.method_43470(
            "§b[现实] §f你获得了 §b3个水瓶§f，记得定期喝水！"), false);
    }

    /**
     * Writes explicit zeros. `hotFoodTime` is left alone because an absent timestamp already reads
     * as not hot.
     */
    private void resetCounters(UUID uuid) {
        sprintTicks.put(uuid, 0);
        slowdownTicks.put(uuid, 0);
        thirstTicks.put(uuid, 0);
        sleepTicks.put(uuid, 0);
        urinateTicks.put(uuid, 0);
        defecateTicks.put(uuid, 0);
        foodEaten.put(uuid, 0);
        urineCount.put(uuid, 0);
        swimSinkTicks.put(uuid, 0);
        burningTicks.put(uuid, 0);
    }

    // ===== 退出现实模式 =====
    public void exitRealityMode(class_3222 player, String targetGameMode) {
        // The UUID is removed from the set and from debug mode before saving, so the file drops
        // this player immediately.
        UUID uuid = player.method_5667();
        realityPlayers.remove(uuid);
        debugModePlayers.remove(uuid);
        clearCounters(uuid);
        saveData();
        applyGameMode(player, targetGameMode);
        player.method_7353(class_2561.method_43470(
            "§a[现实] §f已退出现实模式，切换至 §e" + targetGameMode), false);
    }

    /**
     * Unlike `resetCounters`, this removes the entries entirely, including the hot-food timestamp.
     */
    private void clearCounters(UUID uuid) {
        sprintTicks.remove(uuid);
        slowdownTicks.remove(uuid);
        thirstTicks.remove(uuid);
        sleepTicks.remove(uuid);
        urinateTicks.remove(uuid);
        defecateTicks.remove(uuid);
        foodEaten.remove(uuid);
        hotFoodTime.remove(uuid);
        urineCount.remove(uuid);
        swimSinkTicks.remove(uuid);
        burningTicks.remove(uuid);
    }

    private void applyGameMode(class_3222 player, String mode) {
        class_1934 gm;
        // The name is matched case-insensitively, so "Creative" selects the creative branch. Any
        // unrecognised name, such as "hardcore", falls to the default branch.
        switch (mode.toLowerCase()) {
            case "creative":  gm = class_1934.field_9220; break;
            case "adventure": gm = class_1934.field_9216; break;
            case "spectator": gm = class_1934.field_9219; break;
            default:          gm = class_1934.field_9215; break;
        }
        player.method_7336(gm);
    }

    // ===== 调试模式 =====
    public boolean enterDebugMode(class_3222 player, String password) {
        // On a mismatch the player gets a message, nothing else changes, and the method returns
        // false.
        if (!"DEBUG_PASSWORD_PLACEHOLDER".equals(password)) {
            player.method_7353(class_2561.method_43470("§c[调试] §f密码错误！"), false);
            return false;
        }
        UUID uuid = player.method_5667();
        // The current mode is read before switching, because the switch below would overwrite it.
        String currentMode = player.method_7337() ? "creative"
            : player.method_7325() ? "spectator" : "survival";
        debugModePlayers.put(uuid, currentMode);
        player.method_7336(class_1934.field_9220);
        player.method_5684(true);
        player.method_7353(class_2561.method_43470(
            "§2§l[调试模式] §a已进入调试模式，创造模式+无敌。\n"
            + "§7输入 §f/rs exit§7 退出。"), false);
        return true;
    }

    public void markHotFood(UUID uuid) { hotFoodTime.put(uuid, System.currentTimeMillis()); }
    /**
     * Returns false when no stamp exists, or when at least `HOT_FOOD_MS` has passed since the last
     * `markHotFood`.
     */
    public boolean isHotFood(UUID uuid) {
        Long t = hotFoodTime.get(uuid);
        return t != null && (System.currentTimeMillis() - t) < HOT_FOOD_MS;
    }

    // ===== 排泄 =====
    public void urinate(class_3222 player) {
        UUID uuid = player.method_5667();
        if (!isRealityPlayer(uuid)) {
            player.method_7353(class_2561.method_43470("§c[现实] §f只有现实模式玩家才能使用此指令。"), false);
            return;
        }
        // The count carries over within a cycle. Resetting `urinateTicks` restarts the cycle
        // clock, so with a count of 1 a call here makes it 2 and sets the ticks back to 0.
        int count = urineCount.getOrDefault(uuid, 0) + 1;
        urineCount.put(uuid, count);
        urinateTicks.put(uuid, 0);
        player.method_7353(class_2561.method_43470(
            "§e[现实] §f排尿完成。(本周期已排尿 §a" + count + "§f/" + URINATE_MIN_COUNT + " 次)"), false);
    }

    public void defecate(class_3222 player) {
        UUID uuid = player.method_5667();
        if (!isRealityPlayer(uuid)) {
            player.method_7353(class_2561.method_43470("§c[现实] §f只有现实模式玩家才能使用此指令。"), false);
            return;
        }
        int food   = foodEaten.getOrDefault(uuid, 0);
        // Removes a third of the meals eaten, but at least one. For example, 7 meals leaves 5, 2
        // meals leaves 1, and 0 meals leaves the count unchanged. The timer resets either way.
        int needed = Math.max(1, food / 3);
        defecateTicks.put(uuid, 0);
        if (food > 0) foodEaten.put(uuid, Math.max(0, food - needed));
        player.method_7353(class_2561.method_43470("§e[现实] §f排便完成。"), false);
    }

    public void resetSleepTimer(UUID uuid)  { sleepTicks.put(uuid, 0); }
    public void resetThirstTimer(UUID uuid) { thirstTicks.put(uuid, 0); }

    // ===== Tick =====
    public void tick(MinecraftServer server) {
        for (UUID uuid : realityPlayers) {
            class_3222 player = server.method_3760().method_14602(uuid);
            // Players who are not found, or who fail this check, keep their counters frozen for
            // this round.
            if (player == null || !player.method_5805()) continue;
            // An exception in one handler skips the remaining handlers for that player only. The
            // loop still moves on to the other players.
            try {
                tickSprint(player, uuid);
                tickThirst(player, uuid);
                tickSleep(player, uuid);
                tickUrinate(player, uuid);
                tickDefecate(player, uuid);
                tickSwimSink(player, uuid);
                tickFireSurvive(player, uuid);
                tickLava(player, uuid);
            } catch (Exception ignored) {}
        }
    }

    // ===== 疾跑 30s =====
    private void tickSprint(class_3222 player, UUID uuid) {
        // During a slowdown the sprint counter neither grows nor decays.
        int slow = slowdownTicks.getOrDefault(uuid, 0);
        if (slow > 0) {
            slowdownTicks.put(uuid, slow - 1);
            return;
        }
        if (player.method_5624()) {
            int t = sprintTicks.getOrDefault(uuid, 0) + 1;
            sprintTicks.put(uuid, t);
            // After 600 consecutive sprinting ticks the counter resets and a 200-tick slowdown
            // starts. Partial progress decays by 2 per idle tick, so 600 ticks of progress drains
            // in 300 ticks.
            if (t >= SPRINT_LIMIT) {
                sprintTicks.put(uuid, 0);
                slowdownTicks.put(uuid, SLOWDOWN_DURATION);
                player.method_6092(new class_1293(class_1294.field_5909, SLOWDOWN_DURATION, 3));
                player.method_7353(class_2561.method_43470("§e[现实] §f你疾跑太久了，需要休息一下！"), true);
            }
        } else {
            sprintTicks.put(uuid, Math.max(0, sprintTicks.getOrDefault(uuid, 0) - 2));
        }
    }

    // ===== 口渴 =====
    private void tickThirst(class_3222 player, UUID uuid) {
        int t = thirstTicks.getOrDefault(uuid, 0) + 1;
        thirstTicks.put(uuid, t);
        if (t == THIRST_WARN) {
            player.method_7353(class_2561.method_43470("§e[现实] §f你感到有些口渴，记得喝水！"), false);
        } else if (t >= THIRST_DEATH) {
            // Past `THIRST_DEATH`, 1 damage lands on every multiple of 40 (25000, 25040 and so
            // on). Only `resetThirstTimer` stops it.
            if (t % 40 == 0) {
                player.method_5643(player.method_48923().method_48825(), 1.0f);
                player.method_7353(class_2561.method_43470("§c[现实] §f你严重缺水，正在危及生命！"), true);
            }
            if (player.method_5624() && (t % 60 == 0))
                player.method_6092(new class_1293(class_1294.field_5916, 60, 0));
        } else if (t > THIRST_WARN && player.method_5624() && t % 100 == 0) {
            player.method_6092(new class_1293(class_1294.field_5916, 40, 0));
        }
    }

    // ===== 睡眠 =====
    private void tickSleep(class_3222 player, UUID uuid) {
        int t = sleepTicks.getOrDefault(uuid, 0) + 1;
        sleepTicks.put(uuid, t);
        // The counter is incremented first and then zeroed while the check passes, so a sleeping
        // player never reaches `SLEEP_MAX`.
        if (player.method_6113()) { sleepTicks.put(uuid, 0); return; }
        if (t >= SLEEP_MAX && (t % 40 == 0)) {
            player.method_5643(player.method_48923().method_48825(), 1.0f);
            player.method_7353(class_2561.method_43470("§c[现实] §f你已经太久没有睡觉了，疲劳使你受伤！"), true);
        }
    }

    // ===== 排尿 =====
    private void tickUrinate(class_3222 player, UUID uuid) {
        int t = urinateTicks.getOrDefault(uuid, 0) + 1;
        urinateTicks.put(uuid, t);
        // At `URINATE_MAX`, a count of at least 2 starts a new cycle. Otherwise damage repeats
        // every 40 ticks until `urinate` resets the clock.
        if (t >= URINATE_MAX) {
            int count = urineCount.getOrDefault(uuid, 0);
            if (count < URINATE_MIN_COUNT) {
                if (t % 40 == 0) {
                    player.method_5643(player.method_48923().method_48825(), 1.0f);
                    player.method_7353(class_2561.method_43470(
                        "§c[现实] §f你没有及时排尿，身体出现异常！使用 §f/pn§c 排尿"), true);
                }
            } else {
                urinateTicks.put(uuid, 0);
                urineCount.put(uuid, 0);
                player.method_7353(class_2561.method_43470("§e[现实] §f新的排尿周期开始，每周期需排尿至少2次。"), false);
            }
        }
    }

    // ===== 排便 =====
    private void tickDefecate(class_3222 player, UUID uuid) {
        int food = foodEaten.getOrDefault(uuid, 0);
        if (food <= 0) return;
        int t = defecateTicks.getOrDefault(uuid, 0) + 1;
        defecateTicks.put(uuid, t);
        // Because `food` is positive here, the `max` never changes the result. For example, 5
        // meals gives 6000 + 1000 = 7000 ticks.
        int needed = Math.max(6000, 6000 + food * 200);
        if (t >= needed && (t % 40 == 0)) {
            player.method_5643(player.method_48923().method_48825(), 1.0f);
            player.method_7353(class_2561.method_43470("§c[现实] §f你需要排便了！使用 §f/pb§c"), true);
        }
    }

    // ===== 游泳下沉 =====
    private void tickSwimSink(class_3222 player, UUID uuid) {
        // Leaving that state zeroes the counter, so the 1200-tick event requires an unbroken
        // stretch.
        if (!player.method_5869()) {
            swimSinkTicks.put(uuid, 0);
            return;
        }

        int t = swimSinkTicks.getOrDefault(uuid, 0) + 1;
        swimSinkTicks.put(uuid, t);

        // 每 10 tick 向下推一次
        if (t % 10 == 0) {
            // Every 10th tick adds -0.05 to the vertical part of the current velocity.
            player.method_18799(player.method_18798().method_1031(0, -0.05, 0));
        }

        // 每 1200 tick 有 20% 概率触发一次下沉事件
        if (t % 1200 == 0 && Math.random() < 0.2) {
            for (int i = 0; i < 40; i++) {
                player.method_5682().execute(() -> {
                    if (player.method_5869()) {
                        player.method_18799(player.method_18798().method_1031(0, -0.15, 0));
                    }
                });
            }
            player.method_7353(class_2561.method_43470(
                "§9[现实] §f你不自觉地向下沉！"), true);
        }
    }

    // ===== 火中最多活60s =====
    private void tickFireSurvive(class_3222 player, UUID uuid) {
        // The counter resets whenever this check fails, so only continuous burning reaches the
        // limit.
        if (player.method_5809()) {
            int t = burningTicks.getOrDefault(uuid, 0) + 1;
            burningTicks.put(uuid, t);
            // Once the limit is reached, every further tick of burning applies another 1000
            // damage.
            if (t >= FIRE_SURVIVE_TICKS) {
                player.method_5643(player.method_48923().method_48794(), 1000f);
            }
        } else {
            burningTicks.put(uuid, 0);
        }
    }

    // ===== 熔岩中致死 =====
    private void tickLava(class_3222 player, UUID uuid) {
        // No counter is kept here, so a single tick that passes this check applies the 1000
        // damage.
        if (player.method_5771()) {
            player.method_5643(player.method_48923().method_48817(), 1000f);
        }
    }

    // ===== 进食 =====
    public void onPlayerEat(class_3222 player, class_4174 food) {
        UUID uuid = player.method_5667();
        if (!isRealityPlayer(uuid)) return;
        // The meal is counted before the fullness check, so it feeds `tickDefecate` whatever
        // happens below.
        int eaten = foodEaten.getOrDefault(uuid, 0) + 1;
        foodEaten.put(uuid, eaten);
        // At 20 or more, there is a 35% chance of damage equal to an amount read from the player
        // itself, and otherwise 200 ticks of an effect at amplifier 1.
        if (player.method_7344().method_7586() >= 20) {
            if (Math.random() < 0.35) {
                player.method_5643(player.method_48923().method_48825(), player.method_6032());
                player.method_7353(class_2561.method_43470("§c[现实] §f你撑死了！吃东西要适量。"), false);
            } else {
                player.method_6092(new class_1293(class_1294.field_5916, 200, 1));
                player.method_7353(class_2561.method_43470("§e[现实] §f你吃得太多了，感到一阵恶心。"), false);
            }
        }
    }

    // ===== 服务器关闭 =====
    public void onServerStop() {
        // Saving must come before the clear, otherwise the file would be overwritten with an empty
        // set.
        saveData();
        realityPlayers.clear();
        pendingConfirm.clear();
        debugModePlayers.clear();
        sprintTicks.clear();
        slowdownTicks.clear();
        thirstTicks.clear();
        sleepTicks.clear();
        urinateTicks.clear();
        defecateTicks.clear();
        foodEaten.clear();
        hotFoodTime.clear();
        urineCount.clear();
        swimSinkTicks.clear();
        burningTicks.clear();
        // Dropping the path keeps any later `saveData` from writing until `initialize` runs again.
        dataFile = null;
    }
}
