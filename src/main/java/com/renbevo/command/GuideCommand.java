/*
 * Registers six chat commands on a Brigadier dispatcher and routes them to three handlers. Three
 * names give the book built by GuideBook.createGuideBook(), two give a stack of
 * ModV26Items.NEWBIE_GUIDE, and one prints the HELP_PAGES text. Each handler first resolves the
 * calling player from the command source and returns 0 when there is none. The item handlers then
 * either put the stack in the inventory or drop it at the player, and send chat feedback.
 * Exceptions thrown inside a handler are caught and reported to the source as an error message, so
 * the handler returns 0 instead of propagating them.
 */
package com.renbevo.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.renbevo.ModV26Items;
import com.renbevo.item.GuideBook;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class GuideCommand {

    /**
     * All six names are top-level literals with no arguments, so each one is registered
     * separately. Aliases share a handler through a method reference, so changing a handler
     * changes every name mapped to it.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // /guide - 获取快速指南书
        dispatcher.register(class_2170.method_9247("guide")
            .executes(GuideCommand::giveGuideBook));

        // /guidebook - 另一种写法
        dispatcher.register(class_2170.method_9247("guidebook")
            .executes(GuideCommand::giveGuideBook));

        // /book - 最短形式
        dispatcher.register(class_2170.method_9247("book")
            .executes(GuideCommand::giveGuideBook));

        // /help - 显示模组命令帮助摘要
        dispatcher.register(class_2170.method_9247("help")
            .executes(GuideCommand::showHelp));

        // /omega26 - 赠送新手指南
        dispatcher.register(class_2170.method_9247("omega26")
            .executes(GuideCommand::giveNewbieGuideItem));

        // /newbiepack - 另一种写法
        dispatcher.register(class_2170.method_9247("newbiepack")
            .executes(GuideCommand::giveNewbieGuideItem));
    }

    /**
     * Returns 1 whether the stack went into the inventory or was dropped, and 0 only for a source
     * without a player or for a thrown exception.
     */
    private static int giveNewbieGuideItem(CommandContext<class_2168> context) {
        try {
            // A null here means the source has no player; that case is reported through
            // method_9213 and counted as 0.
            class_3222 player = context.getSource().method_44023();
            if (player == null) {
                context.getSource().method_9213(class_2561.method_43470("此命令只能由玩家使用"));
                return 0;
            }

            // 创建新手指南物品
            class_1799 guideItem = new class_1799(ModV26Items.NEWBIE_GUIDE);

            // When method_7394 reports that the stack was not taken in, the same stack is passed
            // to method_7328 so it is not lost, and the message changes to say it was dropped.
            if (!player.method_31548().method_7394(guideItem)) {
                player.method_7328(guideItem, false);
                player.method_7353(class_2561.method_43470("§e背包已满，新手指南已掉落到脚下！"), false);
            } else {
                player.method_7353(class_2561.method_43470("§a✦ §f已获得 §6《操作手册·Ω-26》§a！右键使用即可阅读完整指南。"), false);
            }

            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43470("获取新手指南时出错：" + e.getMessage()));
            return 0;
        }
    }

    /**
     * Follows the same flow as giveNewbieGuideItem, but on success it sends three chat lines, and
     * when it fails it also prints the stack trace.
     */
    private static int giveGuideBook(CommandContext<class_2168> context) {
        try {
            class_3222 player = context.getSource().method_44023();
            if (player == null) {
                context.getSource().method_9213(class_2561.method_43470("此命令只能由玩家使用"));
                return 0;
            }

            class_1799 guideBook = GuideBook.createGuideBook();

            // Both branches return 1, because a full inventory still counts as success once the
            // book is dropped.
            if (player.method_31548().method_7394(guideBook)) {
                player.method_7353(class_2561.method_43470("§a已获得 §6【快速指南书】§a！")
                    .method_27692(class_124.field_1060), false);
                player.method_7353(class_2561.method_43470("§7打开背包查看这本书，了解模组的所有功能！")
                    .method_27692(class_124.field_1080), false);
                // The command names listed here are plain text, and register() registers none of
                // them, so renaming those commands would leave this text stale.
                player.method_7353(class_2561.method_43470("§e其他指令书: §b/recipe §7(配方大全) §b/modcommands §7(命令大全) §b/modinfo §7(生存信息)")
                    .method_27692(class_124.field_1054), false);
                return 1;
            } else {
                player.method_7328(guideBook, false);
                player.method_7353(class_2561.method_43470("§e背包已满，指南书已掉落在你脚下！")
                    .method_27692(class_124.field_1054), false);
                return 1;
            }
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43470("获取指南书时出错：" + e.getMessage()));
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The /help pages. GuideBook and NewbieGuideItem show the same pages.
     */
    public static final String[] HELP_PAGES = {
                    "§6§l══ CoreTweaker127 Mod v1.4.4 ══\n" +
                    "§e§l📚 指南书命令\n" +
                    "§b  /guide §7——获取快速指南书\n" +
                    "§b  /recipe §7——配方大全书\n" +
                    "§b  /modcommands §7——命令大全书\n" +
                    "§b  /modinfo §7——生存信息宝典\n" +
                    "§b  /help §7——显示此帮助（当前页）\n" +
                    "§e§l🌍 维度命令（/dimensions 查看总览）\n" +
                    "§b  /lingxiao §7——凌霄幻域（仙侠维度）\n" +
                    "§b  /twilight §7——暮光森林\n" +
                    "§b  /chaos §7——混沌裂界\n" +
                    "§b  /inferno §7——炼狱界（危险！）\n" +
                    "§b  /sky §7——天之域（浮空岛）\n" +
                    "§b  /deepdark §7——深暗之域\n" +
                    "§b  /voidabyss §7——虚空深渊\n" +
                    "§b  /timerift §7——时间裂缝\n" +
                    "§b  /woodenman §7——木头人维度\n" +
                    "§b  /monstercity enter §7——怪物之城\n" +
                    "§b  /zombieworld enter §7——僵尸维度\n" +
                    "§b  /xxx return §7——从维度返回主世界",

                    "§6§l══ 建筑与工具命令 ══\n" +
                    "§b  /build list §7——查看所有一键建筑\n" +
                    "§b  /build <名称> §7——一键生成建筑\n" +
                    "§b  /sortinv §7——一键整理背包\n" +
                    "§b  /pullfromchest §7——一键从箱子拿取所有物品\n" +
                    "§b  /pushtochest §7——一键将背包物品推入箱子\n" +
                    "§e§l🔬 微观世界\n" +
                    "§7  持放大镜右键任意方块或生物进入其内部\n" +
                    "§7  支持60+种方块: 矿石/深板岩/海晶石/绯红/竹子等\n" +
                    "§7  支持25+种生物: 牛/猫/狐狸/美西螈/幽灵等\n" +
                    "§b  /microreturn §7——从微观世界返回\n" +
                    "§e§l🎯 成就与任务\n" +
                    "§b  /achievements §7——查看英雄成就（100+个）\n" +
                    "§b  /quest list §7——查看日常任务\n" +
                    "§b  /meme §7——查看梗图成就",

                    "§6§l══ 战斗与装备命令 ══\n" +
                    "§b  /equip <装备名> §7——快速装备套装\n" +
                    "§b  /totem §7——图腾系统（自动复活）\n" +
                    "§b  /tnt <类型> §7——获取特殊TNT\n" +
                    "§b  /pvp §7——切换PVP模式\n" +
                    "§e§l💡 功能方块（创意模式获取）\n" +
                    "§7  超级信标: 60格范围4种BUFF模式\n" +
                    "§7  刷怪场增效器: 让怪物虚弱缓慢\n" +
                    "§7  自动繁殖器: 16格内动物自动繁殖\n" +
                    "§7  自动熔炉/合成台: 无需燃料自动处理\n" +
                    "§7  区块加载器: 离线保持区块加载\n" +
                    "§7  时间/天气控制器: 右键切换\n" +
                    "§e§l🏪 交易系统\n" +
                    "§b  /systrade §7——系统商店（500+物品）\n" +
                    "§b  /trade §7——玩家间交易\n" +
                    "§b  /shop §7——村民商店",

                    "§6§l══ 红石科技物品 ══\n" +
                    "§7  红石魔杖: 激活射线/临时信号\n" +
                    "§7  红石扫描仪: 统计15格内红石元件\n" +
                    "§7  红石时钟: 可配置脉冲(5-60tick)\n" +
                    "§7  红石升级器: 升级活塞/中继器等\n" +
                    "§7  电路断路器: 紧急关断回路\n" +
                    "§7  无线发射/接收器: 无线红石配对\n" +
                    "§7  信号放大器: 将信号强度放大为15\n" +
                    "§7  气动发射器: 气流推飞/吸引实体\n" +
                    "§7  存储链接器: 远程箱子物品转移\n" +
                    "§7  红石喷气靴: 消耗红石粉飞行\n" +
                    "§e§l📋 其他命令\n" +
                    "§b  /dimensions §7——所有维度总览\n" +
                    "§b  /lingxiao §7——凌霄幻域\n" +
                    "§b  /claim §7——领地保护系统\n" +
                    "§b  /npc §7——NPC系统\n" +
                    "§7传送门也可物理搭建触发，详见/guide书"
    };

    /**
     * Sends a header, then each HELP_PAGES entry followed by a fixed separator message, then one
     * footer line; with the current four entries that is 1 + 4×2 + 1 = 10 chat messages.
     */
    private static int showHelp(CommandContext<class_2168> context) {
        try {
            class_3222 player = context.getSource().method_44023();
            // Unlike the item handlers, this one sends no reply to a source without a player; the
            // command just returns 0.
            if (player == null) return 0;

            // Each entry is sent as one chat message. The header's page count comes from
            // HELP_PAGES.length, so adding or removing an entry keeps it right; there are currently 4.
            player.method_7353(class_2561.method_43470("§6§l══ CoreTweaker127 Mod v1.4.4 帮助 (共" + HELP_PAGES.length + "页) ══"), false);
            for (String page : HELP_PAGES) {
                player.method_7353(class_2561.method_43470(page), false);
                // The separator is sent after every page, including the last, so it also sits
                // between the final page and the footer.
                player.method_7353(class_2561.method_43470("\u00a78\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"), false);
            }
            player.method_7353(class_2561.method_43470("§e输入 §b/guide §e获取详细指南书 | §b/dimensions §e查看维度总览"), false);
            return 1;
        } catch (Exception e) {
            // If e.getMessage() is null, string concatenation makes the message end in the text
            // "null"; no stack trace is printed here.
            context.getSource().method_9213(class_2561.method_43470("显示帮助时出错：" + e.getMessage()));
            return 0;
        }
    }
}
