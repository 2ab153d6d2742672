/*
 * Registers the /wd command tree for teleporting the executing player into the mod's dimensions
 * and back, and for printing text about them. Every literal node maps to one of a few private
 * handlers, passing a fixed dimension name string. teleport and returnFrom switch on that string
 * and either call the matching dimension class or move the player directly by world key. info,
 * showList and showHelp only send text back to the source. All handlers catch their own exceptions
 * or report through fail, so no error reaches Brigadier and every node returns 1.
 */
package com.renbevo.command;

import com.mojang.brigadier.CommandDispatcher;
import com.renbevo.chaos.dimension.ChaosDimension;
import com.renbevo.endrealm.dimension.EndRealmDimension;
import com.renbevo.heaven.dimension.HeavenDimension;
import com.renbevo.hellrealm.dimension.HellRealmDimension;
import com.renbevo.inferno.dimension.InfernoDimension;
import com.renbevo.monstercity.dimension.MonsterCityRegistry;
import com.renbevo.sky.dimension.SkyDimension;
import com.renbevo.timerift.dimension.TimeRiftDimension;
import com.renbevo.twilight.dimension.TwilightDimension;
import com.renbevo.voidabyss.dimension.VoidAbyssDimension;
import com.renbevo.woodenman.dimension.WoodenManDimension;
import com.renbevo.world.dimension.LingxiaoDimension;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * 维度传送命令 /wd
 * /wd list  → 维度列表
 * /wd <dim>    → 传送
 * /wd <dim> return → 返回
 * /wd return   → 从任意维度返回主世界
 */
public class WdCommand {

    /**
     * World registry key under the "renbevo" namespace. It is only resolved when a teleport
     * runs, and the lookup yields null if the server has no such world.
     */
    private static final class_5321<class_1937> DEEP_DARK_KEY =
        class_5321.method_29179(class_7924.field_41223,
            new class_2960("renbevo", "deep_dark_realm"));

    /**
     * Built the same way as DEEP_DARK_KEY. teleport resolves it on each /wd zombie call, and a
     * null world is reported through fail instead of being used.
     */
    private static final class_5321<class_1937> ZOMBIE_KEY =
        class_5321.method_29179(class_7924.field_41223,
            new class_2960("renbevo", "zombie_world"));

    /**
     * Must be called with the server's dispatcher before players can run /wd. The tree is built
     * once here and holds no state of its own. Each handler gets its dimension name as a literal
     * string, so the strings here must match the case labels in teleport, returnFrom and info
     * exactly.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Each dimension literal gets three forms: the bare node teleports, and the "return" and
        // "info" children call returnFrom and info with the same name. Every executes lambda
        // returns 1 whatever the handler did, so a failed teleport still counts as a successful
        // command to the dispatcher.
        dispatcher.register(class_2170.method_9247("wd")

            // /wd 无参 → 显示列表
            .executes(ctx -> { showList(ctx.getSource()); return 1; })

            .then(class_2170.method_9247("help")
                .executes(ctx -> { showHelp(ctx.getSource()); return 1; }))

            // /wd list
            .then(class_2170.method_9247("list")
                .executes(ctx -> { showList(ctx.getSource()); return 1; }))

            // /wd return → 从任意维度返回主世界
            .then(class_2170.method_9247("return")
                .executes(ctx -> { returnToOverworld(ctx.getSource()); return 1; }))

            // 各维度传送
            .then(class_2170.method_9247("lingxiao")
                .executes(ctx -> { teleport(ctx.getSource(), "lingxiao"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "lingxiao"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "lingxiao"); return 1; })))

            .then(class_2170.method_9247("chaos")
                .executes(ctx -> { teleport(ctx.getSource(), "chaos"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "chaos"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "chaos"); return 1; })))

            .then(class_2170.method_9247("twilight")
                .executes(ctx -> { teleport(ctx.getSource(), "twilight"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "twilight"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "twilight"); return 1; })))

            .then(class_2170.method_9247("sky")
                .executes(ctx -> { teleport(ctx.getSource(), "sky"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "sky"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "sky"); return 1; })))

            .then(class_2170.method_9247("deepdark")
                .executes(ctx -> { teleport(ctx.getSource(), "deepdark"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "deepdark"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "deepdark"); return 1; })))

            .then(class_2170.method_9247("inferno")
                .executes(ctx -> { teleport(ctx.getSource(), "inferno"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "inferno"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "inferno"); return 1; })))

            .then(class_2170.method_9247("voidabyss")
                .executes(ctx -> { teleport(ctx.getSource(), "voidabyss"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "voidabyss"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "voidabyss"); return 1; })))

            // 时间裂缝
            .then(class_2170.method_9247("timerift")
                .executes(ctx -> { teleport(ctx.getSource(), "timerift"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "timerift"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "timerift"); return 1; })))

            // 木头人维度
            .then(class_2170.method_9247("woodenman")
                .executes(ctx -> { teleport(ctx.getSource(), "woodenman"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "woodenman"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "woodenman"); return 1; })))

            // 怪物之城
            .then(class_2170.method_9247("monstercity")
                .executes(ctx -> { teleport(ctx.getSource(), "monstercity"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "monstercity"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "monstercity"); return 1; })))

            // 僵尸维度
            .then(class_2170.method_9247("zombie")
                .executes(ctx -> { teleport(ctx.getSource(), "zombie"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "zombie"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "zombie"); return 1; })))

            // 末界裂域
            .then(class_2170.method_9247("endrealm")
                .executes(ctx -> { teleport(ctx.getSource(), "endrealm"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "endrealm"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "endrealm"); return 1; })))

            // 地府
            .then(class_2170.method_9247("hellrealm")
                .executes(ctx -> { teleport(ctx.getSource(), "hellrealm"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "hellrealm"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "hellrealm"); return 1; })))

            // 天庭
            .then(class_2170.method_9247("heaven")
                .executes(ctx -> { teleport(ctx.getSource(), "heaven"); return 1; })
                .then(class_2170.method_9247("return")
                    .executes(ctx -> { returnFrom(ctx.getSource(), "heaven"); return 1; }))
                .then(class_2170.method_9247("info")
                    .executes(ctx -> { info(ctx.getSource(), "heaven"); return 1; })))
        );
    }

    // ---- 传送 ----

    private static void teleport(class_2168 src, String dim) {
        // The whole dispatch sits inside one try, so an exception from the player lookup or from
        // any dimension class becomes a red chat message instead of a command error.
        try {
            // Resolving the player first means a source with no player, such as the server
            // console, throws before any dimension code runs and is reported by the catch below.
            class_3222 player = src.method_9207();
            // The switch has no default branch, so a name with no case here does nothing at all.
            // Only the names passed from register reach it.
            switch (dim) {
                // For lingxiao, twilight, inferno, voidabyss, timerift and woodenman the call's
                // result is not checked here. Any failure inside them shows up only if they throw.
                case "lingxiao" -> LingxiaoDimension.teleportPlayer(player);
                // chaos, sky, endrealm, hellrealm and heaven report success as a boolean, and
                // false is turned into the "not loaded" message from fail.
                case "chaos"    -> { if (!ChaosDimension.teleportPlayer(player)) fail(src, dim); }
                case "twilight" -> TwilightDimension.teleportPlayer(player);
                case "sky"      -> { if (!SkyDimension.teleportPlayer(player)) fail(src, dim); }
                case "deepdark" -> {
                    // deepdark is handled inline: the world is looked up by key on the running
                    // server. A null result means no world with that id is loaded.
                    class_3218 w = src.method_9211().method_3847(DEEP_DARK_KEY);
                    // The return after fail stops the player from being sent to a null world.
                    if (w == null) { fail(src, dim); return; }
                    // The player lands at the fixed point x=0, y=64, z=0 with yaw and pitch 0.
                    // Nothing checks for solid ground there.
                    player.method_14251(w, 0, 64, 0, 0, 0);
                    // The false flag sends the text to chat rather than the action bar. The
                    // message names the matching return command.
                    player.method_7353(class_2561.method_43470("§3§l⚠ 深暗之域！ /wd deepdark return 返回"), false);
                }
                case "inferno"   -> InfernoDimension.teleportPlayer(player);
                case "voidabyss" -> VoidAbyssDimension.teleportPlayer(player);
                case "timerift"  -> TimeRiftDimension.teleportToTimeRift(player);
                case "woodenman" -> WoodenManDimension.teleportPlayer(player);
                case "monstercity" -> {
                    // monstercity gets its world from its own registry class instead of a key held
                    // here, but it gets the same null check and the same fixed landing point.
                    class_3218 w = MonsterCityRegistry.getWorld(src.method_9211());
                    if (w == null) { fail(src, dim); return; }
                    player.method_14251(w, 0, 64, 0, 0, 0);
                    player.method_7353(class_2561.method_43470("§4§l⚠ 怪物之城！ /wd monstercity return 返回"), false);
                }
                case "zombie" -> {
                    // zombie follows the deepdark pattern, using ZOMBIE_KEY.
                    class_3218 w = src.method_9211().method_3847(ZOMBIE_KEY);
                    if (w == null) { fail(src, dim); return; }
                    player.method_14251(w, 0, 64, 0, 0, 0);
                    // The 50-day rule is only stated in this message. returnFrom sends "zombie" to
                    // the default branch, which does no day check.
                    player.method_7353(class_2561.method_43470("§c§l⚠ 僵尸维度！生存50天才能离开！ /wd zombie return 强制返回"), false);
                }
                case "endrealm"  -> { if (!EndRealmDimension.teleportPlayer(player)) fail(src, dim); }
                case "hellrealm"-> { if (!HellRealmDimension.teleportPlayer(player)) fail(src, dim); }
                case "heaven"   -> { if (!HeavenDimension.teleportPlayer(player)) fail(src, dim); }
            }
        } catch (Exception e) {
            // The exception's message is joined into the feedback as is. The false flag keeps the
            // feedback from being broadcast to operators.
            src.method_9226(() -> class_2561.method_43470("§c传送失败: " + e.getMessage()), false);
        }
    }

    /**
     * Follows the same pattern as teleport: resolve the player, then hand off by name. Here every
     * name has a path, because the default branch catches all names without their own case.
     */
    private static void returnFrom(class_2168 src, String dim) {
        try {
            // As in teleport, a source with no player throws at this point and the catch reports
            // it.
            class_3222 player = src.method_9207();
            switch (dim) {
                case "lingxiao" -> LingxiaoDimension.teleportToOverworld(player);
                case "chaos"    -> ChaosDimension.teleportToOverworld(player);
                case "twilight" -> TwilightDimension.teleportToOverworld(player);
                case "sky"      -> SkyDimension.teleportToOverworld(player);
                case "inferno"   -> InfernoDimension.teleportToOverworld(player);
                case "voidabyss" -> VoidAbyssDimension.teleportToOverworld(player);
                case "timerift"  -> TimeRiftDimension.teleportToOverworld(player);
                case "woodenman" -> WoodenManDimension.teleportToOverworld(player);
                case "endrealm"  -> EndRealmDimension.teleportToOverworld(player);
                // hellrealm is the one case that sends the player to the Nether instead of the
                // overworld. This matches its info text, which says it returns to the Nether.
                case "hellrealm" -> HellRealmDimension.teleportToNether(player);
                case "heaven"    -> HeavenDimension.teleportToOverworld(player);
                // Every name without its own case lands here, including deepdark, monstercity and
                // zombie. All of them go to the overworld spawn instead of through a
                // dimension-specific return.
                default         -> {
                    // The default path uses the server's overworld and its world spawn position,
                    // not any saved position from before the teleport.
                    class_3218 overworld = src.method_9211().method_30002();
                    class_2338 spawnPos = overworld.method_43126();
                    // Y is spawn Y + 1 so the player stands on the spawn block instead of inside
                    // it. For example, a spawn at (100, 70, -20) gives a landing point of (100,
                    // 71, -20).
                    player.method_14251(overworld,
                        spawnPos.method_10263(), spawnPos.method_10264() + 1,
                        spawnPos.method_10260(), 0, 0);
                    // This is the same confirmation text used by returnToOverworld, since both
                    // moves are identical.
                    player.method_7353(class_2561.method_43470("§a✓ 已返回主世界"), false);
                }
            }
        } catch (Exception e) {
            src.method_9226(() -> class_2561.method_43470("§c返回失败: " + e.getMessage()), false);
        }
    }

    /** 从任意维度返回主世界 */
    private static void returnToOverworld(class_2168 src) {
        // Does the same move as the default branch of returnFrom, without regard to which world
        // the player is in. Unlike that branch, its failure message leaves out the exception text.
        try {
            class_3222 player = src.method_9207();
            class_3218 overworld = src.method_9211().method_30002();
            class_2338 spawnPos = overworld.method_43126();
            player.method_14251(overworld,
                spawnPos.method_10263(), spawnPos.method_10264() + 1,
                spawnPos.method_10260(), 0, 0);
            player.method_7353(class_2561.method_43470("§a✓ 已返回主世界"), false);
        } catch (Exception e) {
            src.method_9226(() -> class_2561.method_43470("§c返回失败"), false);
        }
    }

    /**
     * Used only by teleport when a dimension world is missing or a teleportPlayer call returns
     * false. It writes the dimension name into the text, for example "✗ sky …" for /wd sky.
     */
    private static void fail(class_2168 src, String dim) {
        src.method_9226(() -> class_2561.method_43470(
            "§c✗ " + dim + " 维度未加载，请重启服务器"), false);
    }

    // ---- 信息 ----

    private static void info(class_2168 src, String dim) {
        // This is a switch expression, so every path must give a string, and the default branch
        // covers names not listed. Each entry's first line is a colored title, and its last line
        // shows the return command for that dimension.
        String msg = switch (dim) {
            case "lingxiao" ->
                "§e§l凌霄幻域\n" +
                "§7仙侠风格维度，特有矿石和Boss（天帝）\n" +
                "§7进入: 10个哭泣黑曜石框架 + 水桶激活\n" +
                "§b/wd lingxiao return §7— 返回";
            case "chaos" ->
                "§8§l混沌裂界\n" +
                "§7红黑裂缝地形，混沌矿石，强力Boss\n" +
                "§7进入: 10个下界合金框架 + 末影之眼激活\n" +
                "§b/wd chaos return §7— 返回";
            case "twilight" ->
                "§5§l暮光森林\n" +
                "§7神秘迷雾森林，森林野狼，特殊宝箱\n" +
                "§7进入: 8个暮光门框 + 暮光点火石激活\n" +
                "§b/wd twilight return §7— 返回";
            case "sky" ->
                "§b§l天之域\n" +
                "§7浮空岛屿，踩空即死！海晶灯发光\n" +
                "§7进入: 10个海晶灯框架 + 雪球激活\n" +
                "§b/wd sky return §7— 返回";
            case "deepdark" ->
                "§3§l深暗之域\n" +
                "§7Sculk蔓延，深渊守望者和幽匿议长Boss\n" +
                "§7进入: 紫水晶碎片右键强化深板岩\n" +
                "§b/wd deepdark return §7— 返回";
            case "inferno" ->
                "§4§l炼狱界\n" +
                "§7熔岩海+灼烧柱，极度危险！几乎全是岩浆\n" +
                "§7需要火焰抵抗才能生存！\n" +
                "§b/wd inferno return §7— 返回";
            case "voidabyss" ->
                "§5§l虚空深渊\n" +
                "§7悬浮岛，酸雾持续中毒+凋零，踩空即死！\n" +
                "§7只能跳跃/飞行通行，末影水晶宝箱\n" +
                "§b/wd voidabyss return §7— 返回";
            case "timerift" ->
                "§9§l时间裂缝\n" +
                "§7时间已破碎！每10秒随机极速/极慢+失明\n" +
                "§7持续凋零伤害，掉入熔岩海即死！\n" +
                "§b/wd timerift return §7— 返回";
            case "woodenman" ->
                "§a§l木头人维度\n" +
                "§7神秘木头人Boss：被看着静止，不看极速！\n" +
                "§7需要独特策略击败\n" +
                "§b/wd woodenman return §7— 返回";
            case "monstercity" ->
                "§4§l怪物之城\n" +
                "§75个超级Boss：城市暴君/暗影巨神/钢铁城主/毒化女王/黑暗主宰\n" +
                "§7最高HP 10000，特殊掉落\n" +
                "§b/wd monstercity return §7— 返回";
            case "zombie" ->
                "§c§l僵尸维度\n" +
                "§7末日废城地形，生存50天才能主动离开！\n" +
                "§7进入: 灵魂沙框架 + 5腐肉 + 1末影珍珠\n" +
                "§b/wd zombie return §7— 强制返回";
            case "endrealm" ->
                "§5§l末界裂域 (End Realm)\n" +
                "§7末地附属维度，末地石框架+末影珍珠激活\n" +
                "§7Boss末影龙(HP8000) → 死后刷出可驯服末影龙\n" +
                "§7驯服: 附魔金苹果右键 | 骑乘WASD控制\n" +
                "§7技能: /md myl f喷火 b龙息 d冲刺\n" +
                "§b/wd endrealm return §7— 返回主世界";
            case "hellrealm" ->
                "§8§l地府 (Hell Realm)\n" +
                "§7下界附属维度，灵魂沙框架+骨头右键激活\n" +
                "§7建筑: 奈何桥 · 地府大殿 · 孟婆汤摊\n" +
                "§c⚠ y<30坠入熔岩海即死 | 持续阴气虚弱效果\n" +
                "§b/wd hellrealm return §7— 返回下界";
            case "heaven" ->
                "§e§l天庭 (Celestial Realm)\n" +
                "§7石英块框架+水桶激活\n" +
                "§7建筑: 天宫 · 浴池 · 炼丹炉 · 仙境花园\n" +
                "§6仙丹系统: 金苹果=长生丹 | 附魔金苹果=大还丹\n" +
                "§c⚠ 1000刻内吃3颗仙丹→致死中毒！成就: 我再也不贪心了\n" +
                "§b/wd heaven return §7— 返回主世界";
            // None of the names register passes reaches this branch, but the switch expression
            // needs it to be complete.
            default -> "§c未知维度: " + dim;
        };
        // msg is assigned once and never changed, so the lambda can capture it. The text is only
        // built when the source asks for it.
        src.method_9226(() -> class_2561.method_43470(msg), false);
    }

    // ---- 维度列表 ----

    private static void showList(class_2168 src) {
        // The list is one literal with embedded newlines and color codes. Adding a dimension to
        // register does not update it, so this line list must be edited by hand to stay in step.
        src.method_9226(() -> class_2561.method_43470(
            "§6§l══ /wd 维度传送命令 ══\n" +
            "§e  /wd lingxiao    §8——§7 凌霄幻域（仙侠）\n" +
            "§8  /wd chaos       §8——§7 混沌裂界（红黑地形）\n" +
            "§5  /wd twilight    §8——§7 暮光森林（迷雾）\n" +
            "§b  /wd sky         §8——§7 天之域（浮空岛）\n" +
            "§3  /wd deepdark    §8——§7 深暗之域（Sculk）\n" +
            "§4  /wd inferno     §8——§7 炼狱界（岩浆海）\n" +
            "§5  /wd voidabyss   §8——§7 虚空深渊（悬浮岛）\n" +
            "§9  /wd timerift    §8——§7 时间裂缝（时间破碎）\n" +
            "§a  /wd woodenman   §8——§7 木头人维度\n" +
            "§4  /wd monstercity §8——§7 怪物之城（5 Boss）\n" +
            "§c  /wd zombie      §8——§7 僵尸维度（50天逃脱）\n" +
            "§5  /wd endrealm    §8——§7 末界裂域🐉（驯龙！）§c[新]\n" +
            "§8  /wd hellrealm   §8——§7 地府（奈何桥）§c[新]\n" +
            "§e  /wd heaven      §8——§7 天庭（仙丹⚠过量致死）§c[新]\n" +
            "§7  /wd <维度> return §8—§7 返回\n" +
            "§7  /wd <维度> info   §8—§7 详情\n" +
            "§7  /wd help          §8—§7 完整玩法指南"
        ), false);
    }

    /**
     * The /wd help text. Each "\n\n" separates one dimension's section from the next. GuideBook
     * and NewbieGuideItem show the same text.
     */
    public static final String HELP_TEXT =
            "§6§l══ 维度玩法指南 ══\n\n" +
            "§e§l【凌霄幻域】§7 /wd lingxiao\n" +
            "  进入: 10块哭泣黑曜石框架 + 水桶点击激活\n" +
            "  内容: 仙侠地形 | 凌霄矿石→凌霄锭 | 黄金士兵Boss | 天帝终Boss\n" +
            "  奖励: 凌霄装备、仙女图腾\n\n" +
            "§8§l【混沌裂界】§7 /wd chaos\n" +
            "  进入: 10块下界合金框架 + 末影之眼激活\n" +
            "  内容: 红黑裂缝地形 | 混沌岩矿石 | 混沌Boss\n" +
            "  奖励: 混沌精华→混沌装备\n\n" +
            "§5§l【暮光森林】§7 /wd twilight\n" +
            "  进入: 8块暮光门框 + 暮光点火石（末影之眼+暮光水晶合成）激活\n" +
            "  内容: 迷雾森林 | 森林野狼 | 特殊宝箱\n\n" +
            "§b§l【天之域】§7 /wd sky\n" +
            "  进入: 10个海晶灯围成框架 + 雪球右键激活\n" +
            "  ⚠ 踩空即死！岛间只能跳跃或飞行\n\n" +
            "§3§l【深暗之域】§7 /wd deepdark\n" +
            "  进入: 紫水晶碎片右键强化深板岩\n" +
            "  Boss: 深渊守望者(HP2000) | 幽匿议长(HP4000)\n\n" +
            "§4§l【炼狱界】§7 /wd inferno\n" +
            "  ⚠ 必须携带火焰抵抗！地面几乎全是岩浆\n" +
            "  内容: 熔岩海 | 灼烧柱 | 地下熔岩洞\n\n" +
            "§5§l【虚空深渊】§7 /wd voidabyss\n" +
            "  ⚠ 酸雾持续中毒+凋零！悬浮岛间需飞行\n" +
            "  内容: 末影水晶岛→末影箱宝藏\n\n" +
            "§9§l【时间裂缝】§7 /wd timerift\n" +
            "  ⚠ 极度危险！每10秒随机极速/极慢+失明\n" +
            "  每30秒随机凋零爆发！y<15是熔岩海！\n\n" +
            "§a§l【木头人维度】§7 /wd woodenman\n" +
            "  进入: 木头框架传送门激活\n" +
            "  机制: 被看着时静止，不看时极速移动！\n\n" +
            "§4§l【怪物之城】§7 /wd monstercity\n" +
            "  5个超级Boss: 城市暴君(2000) | 暗影巨神(3000)\n" +
            "             钢铁城主(5000) | 毒化女王(4000) | 黑暗主宰(10000)\n\n" +
            "§c§l【僵尸维度】§7 /wd zombie\n" +
            "  进入: 灵魂沙框架 + 5腐肉+1末影珍珠激活\n" +
            "  ⚠ 进入后需生存50天才能主动离开！\n\n" +
            "§7  /wd <维度> return §8— 返回主世界\n" +
            "§7  /wd return §8— 从任意地方返回主世界\n" +
            "§6  放大镜右键方块/生物进入微观世界 → /microreturn 返回";

    /**
     * Sends the shared HELP_TEXT, so changes to that constant show up here too.
     */
    private static void showHelp(class_2168 src) {
        // A single multi-line text component.
        src.method_9226(() -> class_2561.method_43470(HELP_TEXT), false);
    }
}
