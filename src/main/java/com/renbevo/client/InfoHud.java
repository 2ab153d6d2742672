/*
 * Draws a text panel in the top-right corner on each HUD frame, built from label and value pairs
 * for frame rate, clock, block position, biome, day time, speed, food and held-item durability.
 * render collects HudLine records in a fixed order, measures the widest text, then draws every
 * pair under a 0.475 scale. Static fields carry state between frames: a biome cache that refreshes
 * on movement or every 20 frames, and a timestamp that limits log messages to one per 10 seconds.
 * A config lookup that throws falls back to showing its section.
 */
package com.renbevo.client;

import com.renbevo.RenbeVoMod;
import com.renbevo.config.ModConfig;
import com.renbevo.system.PlaytimeTracker;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_638;

/**
 * 屏幕信息面板（HUD）。
 *
 * <p>通过 ModConfig 控制显示，显示内容：
 * <ul>
 *   <li>FPS</li>
 *   <li>现实时间</li>
 *   <li>坐标</li>
 *   <li>群系</li>
 *   <li>游戏时间</li>
 *   <li>速度（开关=showSpeed）</li>
 *   <li>食物信息（饥饿/饱和/疲劳；开关=showFoodInfo）</li>
 *   <li>耐久度（主手/副手；开关=showDurability）</li>
 *   <li>手持食物恢复量预览</li>
 * </ul>
 *
 * <p>F3 开启或打开任意界面时自动隐藏。
 */
public class InfoHud {

    /**
     * Checked first in render. When false, nothing is gathered or drawn, whatever the config says.
     */
    public static boolean visible = true;

    /**
     * Used together with TIME_FMT when the clock row is built, so the row reads date, then a
     * space, then HH:mm:ss.
     */
    private static final DateTimeFormatter DATE_FMT = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    private static final DateTimeFormatter TIME_FMT = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** 会话开始时间戳（毫秒，0 = 未开始） */
    public static long sessionStartMs = 0L;

    /** 上次彩蛋输出时间戳 */
    private static long lastEggLogMs = 0L;
    /**
     * lastEggLogMs only advances when a message is actually logged. When no condition holds, the
     * checks run again on every frame.
     */
    private static final long EGG_LOG_INTERVAL_MS = 10_000L; // 10 秒

    // ── 颜色常量（ARGB）────────────────────────────────────────────
    private static final int COL_BG_OUTER    = 0x881A1A2E; // 外层背景
    private static final int COL_BG_MAIN     = 0xCC080810; // 主背景
    private static final int COL_TOP_LINE    = 0xFFF0C040; // 顶部黄线
    private static final int COL_LABEL       = 0xFFF0C040; // 标签文字（金色）
    private static final int COL_VALUE       = 0xFFFFFFFF; // 数值文字（白色）
    private static final int COL_DUR_GOOD    = 0xFF55FF55; // 耐久良好
    private static final int COL_DUR_MED     = 0xFFFFAA00; // 耐久中等
    private static final int COL_DUR_LOW     = 0xFFFF5555; // 耐久低
    private static final int COL_SAT_HIGH    = 0xFFFFD700; // 饱和高（金黄）
    private static final int COL_SAT_MED     = 0xFFFFA500; // 饱和中（橙）
    private static final int COL_SAT_LOW     = 0xFF888888; // 饱和低（灰）
    private static final int COL_FOOD_ADD    = 0xFF55FF55; // 食物预览（绿）

    /**
     * Panel padding, row height and right-edge gap. All are in scaled units because they are
     * applied after the 0.475 scale.
     */
    private static final int PADDING = 5;
    private static final int LINE_H  = 10;
    private static final int MARGIN  = 4;

    // ── 群系缓存 ───────────────────────────────────────────────────
    private static String     cachedBiomeName = "未知";
    /**
     * Compared with equals on every frame, so moving to any other block forces a new lookup. The
     * first frame compares against this initial value.
     */
    private static class_2338 lastBiomeCheckPos = class_2338.field_10980;
    private static int        biomeFrameCounter = 0;

    /**
     * Adds render as a listener on the HUD callback so it runs each HUD frame. Call it once during
     * client setup, since every call adds another listener.
     */
    public static void register() {
        HudRenderCallback.EVENT.register(InfoHud::render);
    }

    /**
     * Returns before doing any work when the panel is hidden, when no player or world is loaded,
     * when mc.field_1690.field_1866 is set, or when mc.field_1755 is non-null. If ModConfig
     * throws, the exception is swallowed and drawing continues.
     */
    private static void render(class_332 ctx, float tickDelta) {
        if (!visible) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (mc.field_1690.field_1866) return;
        if (mc.field_1755 != null) return;
        try { if (!ModConfig.isInfoHudEnabled()) return; } catch (Exception ignored) {}

        class_1657 player = mc.field_1724;
        class_638  world = mc.field_1687;
        class_327  tr = mc.field_1772;
        int screenW = ctx.method_51421();

        // ── 收集信息行 ────────────────────────────────────────────
        List<HudLine> lines = new ArrayList<>();

        // FPS（始终显示，无开关）
        int fps = mc.method_47599();
        // 60 fps and above is green, 30 to 59 is orange, and below 30 is red. For example, 45 fps
        // uses COL_DUR_MED.
        int fpsColor = fps >= 60 ? COL_DUR_GOOD : fps >= 30 ? COL_DUR_MED : COL_DUR_LOW;
        lines.add(new HudLine("■ FPS", String.valueOf(fps), fpsColor));

        // 现实时间
        LocalDateTime now = LocalDateTime.now();
        String realTime = now.format(DATE_FMT) + " " + now.format(TIME_FMT);
        lines.add(new HudLine("■ 现实时间", realTime, COL_VALUE));

        // 坐标
        class_2338 pos = player.method_24515();
        lines.add(new HudLine("■ 坐标", String.format("X %d  Y %d  Z %d",
                pos.method_10263(), pos.method_10264(), pos.method_10260()), COL_VALUE));

        // 群系（每 20 帧或位置变化时刷新）
        biomeFrameCounter++;
        // The lookup runs when the counter reaches 20 or the block position changes, and the
        // counter resets either way. Standing still therefore costs one lookup every 20 frames.
        if (biomeFrameCounter >= 20 || !pos.equals(lastBiomeCheckPos)) {
            cachedBiomeName = getBiomeName(world, pos);
            lastBiomeCheckPos = pos;
            biomeFrameCounter = 0;
        }
        lines.add(new HudLine("■ 群系", cachedBiomeName, COL_VALUE));

        // 游戏时间
        lines.add(new HudLine("■ 时间", getGameTime(world), COL_VALUE));

        // 彩蛋：FPS < 10 或模组数 > 60 或内存 < 2GB → 写入日志（每 10 秒最多一次）
        long nowMs = System.currentTimeMillis();
        // Conditions are checked in order: fps below 10, more than 60 loaded mods, then maximum
        // heap below 2048 MB. The first match wins, so a low-fps frame never checks mods or
        // memory. For example, a maxMemory of 1,073,741,824 bytes is 1024 MB and logs the third
        // message.
        if (nowMs - lastEggLogMs >= EGG_LOG_INTERVAL_MS) {
            String eggMsg = null;
            if (fps < 10) {
                eggMsg = "谁可以看得下去？";
            } else {
                try {
                    // If the loader query throws, the mod check is skipped and the memory check
                    // still runs.
                    int modCount = FabricLoader.getInstance().getAllMods().size();
                    if (modCount > 60) {
                        eggMsg = "这是什么？";
                    }
                } catch (Exception ignored) {}
                if (eggMsg == null) {
                    long maxMb = Runtime.getRuntime().maxMemory() / (1024L * 1024L);
                    if (maxMb < 2048) {
                        eggMsg = "万物皆可能";
                    }
                }
            }
            if (eggMsg != null) {
                RenbeVoMod.LOGGER.info("[彩蛋] {}", eggMsg);
                lastEggLogMs = nowMs;
            }
        }

        // 速度
        boolean showSpeed = true;
        try { showSpeed = ModConfig.isShowSpeed(); } catch (Exception ignored) {}
        if (showSpeed) {
            // While riding, the vehicle's velocity replaces the player's, so the row shows the
            // speed of the ridden entity.
            boolean inVehicle = player.method_5854() != null;
            class_243 vel;
            if (inVehicle) {
                vel = player.method_5854().method_18798();
            } else {
                vel = player.method_18798();
            }
            // Horizontal speed combines only field_1352 and field_1350. field_1351 is handled on
            // its own as vertical speed.
            double hSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);
            double vSpeed = Math.abs(vel.field_1351);
            // 每 tick 位移（格）×20 ≈ m/s
            double hSpeedMs = hSpeed * 20.0;
            // The vertical value uses the same ×20 scaling. For example, 0.28 blocks per tick
            // becomes 5.60 m/s.
            double vSpeedMs = vSpeed * 20.0;
            boolean sprinting = player.method_5624();
            boolean sneaking = player.method_5715();
            // Falling needs downward velocity beyond 0.1 per tick and method_24828 false. Rising
            // needs upward velocity beyond 0.1 and has no ground check.
            boolean falling = vel.field_1351 < -0.1 && !player.method_24828();
            boolean rising = vel.field_1351 > 0.1;
            String stateIcon;
            int speedCol;
            // Priority is vehicle, sprint, sneak, falling, rising, then walking. Only the first
            // match sets the icon and color.
            if (inVehicle) {
                // The vehicle kind comes from a substring of the runtime class's simple name. A
                // name that matches none of the substrings gets the generic vehicle label.
                String vType = player.method_5854().getClass().getSimpleName();
                stateIcon = vType.contains("Boat") ? "⛵乘船"
                    : vType.contains("Minecart") ? "🚃矿车"
                    : (vType.contains("Horse") || vType.contains("Donkey")) ? "🐎骑马"
                    : vType.contains("Pig") ? "🐷骑猪"
                    : vType.contains("Strider") ? "🦎炽足兽"
                    : "🚀载具";
                speedCol = 0xFF55FFFF; // 乘载具青色
            } else if (sprinting) {
                stateIcon = "⚡冲刺"; speedCol = 0xFF55FF55; // 冲刺绿色
            } else if (sneaking) {
                stateIcon = "🚶潜行"; speedCol = 0xFFAAAAAA; // 潜行灰色
            } else if (falling) {
                stateIcon = "↓下落"; speedCol = 0xFFFF8888; // 下落橙红
            } else if (rising) {
                stateIcon = "↑上升"; speedCol = 0xFF88FFFF; // 上升浅蓝
            } else {
                stateIcon = "🚶步行"; speedCol = 0xFFFFFFFF; // 步行白色
            }
            // §f turns the number white, while the state icon before it is drawn in speedCol.
            String speedVal = String.format("%s  §f%.2f m/s", stateIcon, hSpeedMs);
            // Vertical speed is appended in dark gray only above 1.0 m/s, that is, more than 0.05
            // blocks per tick.
            if (vSpeedMs > 1.0) speedVal += String.format("  §8(垂直 %.1f)", vSpeedMs);
            lines.add(new HudLine("■ 速度", speedVal, speedCol));
        }

        // 食物
        boolean showFood = true;
        try { showFood = ModConfig.isShowFoodInfo(); } catch (Exception ignored) {}
        if (showFood) {
            class_1702 hunger = player.method_7344();
            int food = hunger.method_7586();
            float sat = hunger.method_7589();
            float exhaust = hunger.method_35219();

            // 饥饿
            int foodCol = food > 14 ? COL_DUR_GOOD : food > 6 ? COL_DUR_MED : COL_DUR_LOW;
            // Ten-cell bar for food out of 20. For example, food 15 gives round(7.5) = 8 filled
            // and 2 empty cells, drawn green because it is above 14. Values from 7 to 14 are
            // orange, and 6 or less is red.
            String foodBar = buildBar(food, 20, 10, '█', '░');
            lines.add(new HudLine("■ 饥饿",
                    String.format("%s §7%d/20", foodBar, food), foodCol));

            // 饱和
            int satCol = sat > 10 ? COL_SAT_HIGH : sat > 4 ? COL_SAT_MED : COL_SAT_LOW;
            // Saturation above 10 is gold, above 4 is orange, and anything lower is gray. It is
            // shown against a fixed ceiling of 20.0.
            String satStr = String.format("%.1f / 20.0", sat);
            lines.add(new HudLine("■ 饱和", satStr, satCol));

            // 疲劳：也跟随饥饿总开关显示
            lines.add(new HudLine("■ 疲劳",
                    String.format("%.2f / 4.00", exhaust), COL_SAT_LOW));
        }

        // 耐久度
        boolean showDur = true;
        try { showDur = ModConfig.isShowDurability(); } catch (Exception ignored) {}
        if (showDur) {
            class_1799 main = player.method_6047();
            class_1799 off = player.method_6079();
            addDurabilityLine(lines, "■ 主手", main);
            // The main hand always goes to addDurabilityLine, which skips empty stacks and labels
            // items that cannot be damaged. The off hand is listed only when it holds a damageable
            // item.
            if (!off.method_7960() && off.method_7963()) {
                addDurabilityLine(lines, "■ 副手", off);
            }
        }

        // 手持食物预览
        if (showFood) {
            class_1799 held = player.method_6047();
            // The preview needs method_19267 to be true and a non-null result from method_19264 on
            // the item. It reads the main hand only.
            if (held.method_19267()) {
                class_4174 food = held.method_7909().method_19264();
                if (food != null) {
                    int gain = food.method_19230();
                    float satMod = food.method_19231();
                    // Saturation gain is gain × modifier × 2. For example, gain 6 with modifier
                    // 0.6 shows +7.2.
                    float satGain = gain * satMod * 2.0f;
                    lines.add(new HudLine("■ 食物",
                            String.format("§a+%d饱食  §e+%.1f饱和", gain, satGain), COL_FOOD_ADD));
                }
            }
        }

        if (lines.isEmpty()) return;

        // ── 计算面板尺寸 & 绘制（缩放 0.475） ──────
        final float SCALE = 0.475f;

        // Finds the widest label or value in unscaled font units. Labels are measured with their
        // §6 prefix, the same way they are drawn.
        int maxW = 0;
        for (HudLine l : lines) {
            maxW = Math.max(maxW, Math.max(
                tr.method_27525(class_2561.method_43470("§6" + l.label)),
                tr.method_27525(class_2561.method_43470(l.value))));
        }

        // 面板贴屏幕右侧；坐标按缩放比例换算
        int panelW = maxW + PADDING * 2 + MARGIN;
        // panelX is in scaled space: the screen width minus the panel's on-screen width is divided
        // by SCALE, then MARGIN is subtracted. Example: screenW 480 and maxW 150 give panelW 164
        // and (480 − 77.9) / 0.475 = 846, so panelX is 842. Its right edge lands near 478 on
        // screen.
        int panelX = (int)((screenW - panelW * SCALE) / SCALE) - MARGIN;

        int panelY = 1; // 贴顶

        ctx.method_51448().method_22903();
        // Every coordinate drawn after this call is multiplied by SCALE, which is why panelX and
        // the row positions are computed in scaled units.
        ctx.method_51448().method_22905(SCALE, SCALE, 1.0f);

        int tx = panelX + PADDING + 2;
        int ty = panelY + PADDING;
        // Each entry uses two rows: the label at ty, then the value LINE_H lower and indented by
        // 2, then a 1-unit gap. One entry is therefore 21 scaled units tall.
        for (HudLine l : lines) {
            ctx.method_51439(tr, class_2561.method_43470("§6" + l.label), tx, ty, COL_LABEL, true);
            ty += LINE_H;
            ctx.method_51439(tr, class_2561.method_43470(l.value), tx + 2, ty, l.valueColor, true);
            ty += LINE_H + 1;
        }

        // Pairs with the method_22903 call made before scaling, so the scale stays confined to
        // this panel.
        ctx.method_51448().method_22909();
    }

    // ── 辅助方法 ────────────────────────────────────────────────────

    private static void addDurabilityLine(List<HudLine> lines, String label, class_1799 stack) {
        // Empty stacks add no row. Names longer than 12 characters are cut to 11 characters plus
        // an ellipsis, giving 12 in total.
        if (stack.method_7960()) return;
        String name = stack.method_7964().getString();
        if (name.length() > 12) name = name.substring(0, 11) + "…";
        if (!stack.method_7963()) {
            lines.add(new HudLine(label, name + " §8[不可损坏]", COL_VALUE));
            return;
        }
        // Remaining durability is the maximum minus method_7919. For example, max 250 with 200
        // used gives 50 and pct 0.2. That shows red text, a bar of round(2.4) = 2 filled cells out
        // of 12, and 50/250 (20%).
        int cur = stack.method_7936() - stack.method_7919();
        int max = stack.method_7936();
        // A maximum of 0 is treated as full so the division never uses zero.
        float pct = max > 0 ? (float) cur / max : 1.0f;
        int barLen = 12;
        String bar = buildBarColored(pct, barLen);
        // Text color follows the same thresholds as the bar color in buildBarColored: above 0.5
        // green, above 0.25 orange, otherwise red.
        int col = pct > 0.5f ? COL_DUR_GOOD : pct > 0.25f ? COL_DUR_MED : COL_DUR_LOW;
        String val = String.format("%s §f%s §7%d/%d §8(%.0f%%)", name, bar, cur, max, pct * 100f);
        lines.add(new HudLine(label, val, col));
    }

    /**
     * The fill count is current / max scaled to length and rounded, then clamped to 0..length.
     * Out-of-range values therefore still give exactly length cells, and a max of 0 gives an
     * all-empty bar.
     */
    private static String buildBar(int current, int max, int length, char fill, char empty) {
        int filled = max > 0 ? (int)Math.round((double) current / max * length) : 0;
        filled = Math.max(0, Math.min(length, filled));
        return String.valueOf(fill).repeat(filled) + String.valueOf(empty).repeat(length - filled);
    }

    /**
     * Uses the same rounding and clamp for a 0–1 fraction. The filled cells take a color code by
     * threshold, and the empty cells are dark gray.
     */
    private static String buildBarColored(float pct, int len) {
        int filled = Math.round(pct * len);
        filled = Math.max(0, Math.min(len, filled));
        String color = pct > 0.5f ? "§a" : pct > 0.25f ? "§e" : "§c";
        return color + "█".repeat(filled) + "§8" + "░".repeat(len - filled);
    }

    /**
     * Any exception, or a holder with no key, gives 未知. Otherwise the string from
     * method_29177().method_12832() on the key is translated.
     */
    private static String getBiomeName(class_638 world, class_2338 pos) {
        try {
            Optional<class_5321<class_1959>> keyOpt =
                    world.method_23753(pos).method_40230();
            if (keyOpt.isEmpty()) return "未知";
            return translateBiomeName(keyOpt.get().method_29177().method_12832());
        } catch (Exception ignored) { return "未知"; }
    }

    /**
     * Known ids map to fixed Chinese names. Any other id has its underscores replaced by spaces
     * and its first letter uppercased, so "custom_biome" becomes "Custom biome".
     */
    private static String translateBiomeName(String id) {
        return switch (id) {
            case "plains"                          -> "平原";
            case "sunflower_plains"               -> "向日葵平原";
            case "forest"                         -> "森林";
            case "flower_forest"                  -> "繁花森林";
            case "birch_forest"                   -> "白桦林";
            case "old_growth_birch_forest"        -> "老龄白桦林";
            case "dark_forest"                    -> "黑暗森林";
            case "jungle"                         -> "丛林";
            case "sparse_jungle"                  -> "稀疏丛林";
            case "bamboo_jungle"                  -> "竹林";
            case "taiga"                          -> "针叶林";
            case "snowy_taiga"                    -> "积雪针叶林";
            case "old_growth_pine_taiga"          -> "老龄松树林";
            case "old_growth_spruce_taiga"        -> "老龄云杉林";
            case "savanna"                        -> "热带草原";
            case "savanna_plateau"               -> "高原热带草原";
            case "windswept_savanna"             -> "风袭热带草原";
            case "desert"                         -> "沙漠";
            case "badlands"                       -> "恶地";
            case "eroded_badlands"               -> "侵蚀恶地";
            case "wooded_badlands"               -> "林地恶地";
            case "swamp"                         -> "沼泽";
            case "mangrove_swamp"               -> "红树林沼泽";
            case "beach"                          -> "海滩";
            case "snowy_beach"                    -> "积雪海滩";
            case "stony_shore"                   -> "石岸";
            case "ocean"                          -> "海洋";
            case "deep_ocean"                    -> "深海";
            case "cold_ocean"                    -> "冷海";
            case "deep_cold_ocean"              -> "深冷海";
            case "frozen_ocean"                  -> "冻洋";
            case "deep_frozen_ocean"            -> "深冻洋";
            case "lukewarm_ocean"                -> "温海";
            case "deep_lukewarm_ocean"           -> "深温海";
            case "warm_ocean"                    -> "暖海";
            case "river"                          -> "河流";
            case "frozen_river"                  -> "冻河";
            case "meadow"                         -> "草甸";
            case "cherry_grove"                  -> "樱花树丛";
            case "grove"                          -> "树丛";
            case "snowy_slopes"                  -> "雪山坡";
            case "frozen_peaks"                  -> "冻顶";
            case "jagged_peaks"                  -> "锯齿山峰";
            case "stony_peaks"                   -> "石质山峰";
            case "windswept_hills"              -> "风袭丘陵";
            case "windswept_forest"             -> "风袭森林";
            case "windswept_gravelly_hills"     -> "风袭砾石丘陵";
            case "snowy_plains"                  -> "积雪平原";
            case "ice_spikes"                   -> "冰刺";
            case "mushroom_fields"              -> "蘑菇岛";
            case "dripstone_caves"              -> "溶岩洞";
            case "lush_caves"                    -> "繁茂洞穴";
            case "deep_dark"                     -> "深暗之地";
            case "nether_wastes"                -> "下界荒地";
            case "soul_sand_valley"             -> "灵魂沙峡谷";
            case "crimson_forest"               -> "绯红森林";
            case "warped_forest"                -> "诡异森林";
            case "basalt_deltas"                -> "玄武岩三角洲";
            case "the_end"                       -> "末地";
            case "end_highlands"                -> "末地高地";
            case "end_midlands"                 -> "末地中地";
            case "small_end_islands"           -> "末地小岛";
            case "end_barrens"                  -> "末地荒漠";
            case "the_void"                     -> "虚空";
            default -> {
                String p = id.replace("_", " ");
                // An empty id is returned as is, so charAt(0) is only called on a non-empty
                // string.
                yield p.isEmpty() ? id : Character.toUpperCase(p.charAt(0)) + p.substring(1);
            }
        };
    }

    private static String getGameTime(class_638 world) {
        // method_8532 is reduced to one 24000-tick day, scaled to 1440 minutes, and shifted so
        // tick 0 reads 06:00. For example, 18000 gives 1080 minutes and hour (18 + 6) % 24 = 0,
        // shown as 00:00 with the moon icon.
        long dayTime = world.method_8532() % 24000L;
        long totalMin = dayTime * 24 * 60 / 24000L;
        long hour = (totalMin / 60 + 6) % 24;
        long minute = totalMin % 60;
        // Hours 06 to 11 show sunrise, 12 to 18 show the sun, and 19 to 05 show the moon.
        String icon = (hour >= 6 && hour < 19) ? (hour >= 12 ? "☀" : "🌅") : "🌙";
        // 优先使用 PlaytimeTracker 记录的天数；否则按世界时间估算
        long day = PlaytimeTracker.clientDaysPlayed;
        // The fallback day is method_8510 / 24000 + 1, with a minimum of 1. For example, 50000
        // gives day 3.
        if (day <= 0) day = Math.max(1, world.method_8510() / 24000 + 1);
        return String.format("%02d:%02d %s  第%d天", hour, minute, icon, day);
    }

    /**
     * One panel entry. The label is always drawn gold, and the value is drawn in valueColor except
     * where its own § codes change parts of it.
     */
    private record HudLine(String label, String value, int valueColor) {}
}
