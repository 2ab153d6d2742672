/*
 * Registers two commands, modcommands and allcommands, that both give the calling player a book
 * listing the mod's commands, features and key bindings. register binds each name to
 * giveCommandBook. That method looks up the player, builds a new book through createCommandBook
 * and tries to put it in the inventory; if the inventory does not take it, the book is dropped at
 * the player's feet. createCommandBook fills the stack's tag with a title, an author, a resolved
 * flag and a list of nineteen pages, each a JSON text object made by toJson from a string with
 * section-sign colour codes. No state is kept between calls, so every use builds the whole book
 * again.
 */
package com.renbevo.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * 模组命令大全书
 * 提供 /modcommands 和 /allcommands 命令获取包含所有模组指令的书籍
 */
public class ModCommandsBookCommand {

    /**
     * Both names take no arguments and no requirement is attached here, so any source can run
     * them; sources that are not players are turned away inside the handler instead.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("modcommands")
            .executes(ModCommandsBookCommand::giveCommandBook));

        // A second name for the same handler, so both commands behave identically; changing what
        // is given means changing giveCommandBook, not this registration.
        dispatcher.register(class_2170.method_9247("allcommands")
            .executes(ModCommandsBookCommand::giveCommandBook));
    }

    /**
     * Returns the command result: 1 when the book was put in the inventory or dropped, 0 when the
     * source is not a player or anything inside throws.
     */
    private static int giveCommandBook(CommandContext<class_2168> context) {
        try {
            // A null player means the source has no player behind it, which is the case the check
            // below filters out.
            class_3222 player = context.getSource().method_44023();

            // The check runs before the book is built, so a rejected source causes no page
            // building at all.
            if (player == null) {
                // The error text says the command can only be used by players; it goes back to the
                // source, not to any player.
                context.getSource().method_9213(class_2561.method_43470("只能由玩家使用"));
                return 0;
            }

            // A fresh stack is built on every call, so each player's copy has its own tag and
            // never shares one with an earlier copy.
            class_1799 book = createCommandBook();

            // The inventory insert reports whether the stack was taken; a false result sends
            // control to the drop branch, so a full inventory still yields the book.
            if (player.method_31548().method_7394(book)) {
                player.method_7353(class_2561.method_43470("§a已获得 §6【模组命令大全】§a！"), false);
            } else {
                // Drops the same stack at the player's position, with false as the second
                // argument; the message after it tells the player the inventory was full and the
                // book fell at their feet.
                player.method_7328(book, false);
                player.method_7353(class_2561.method_43470("§e背包已满,命令书掉落在脚下!"), false);
            }

            // Success is reported for both the insert path and the drop path.
            return 1;
        } catch (Exception e) {
            // Any exception thrown while building or giving the book is caught and shown to the
            // source with its message; an exception without a message shows the word null after
            // the prefix, because string concatenation turns a null into that text.
            context.getSource().method_9213(class_2561.method_43470("获取失败: " + e.getMessage()));
            // Returning 0 here marks the run as failed after the error has already been sent.
            return 0;
        }
    }

    /**
     * 创建命令大全书
     */
    public static class_1799 createCommandBook() {
        // Builds the stack, then writes every field straight into the tag object taken from it;
        // nothing is written back to the stack afterwards, so the changes below must land on the
        // stack's own tag for the returned book to carry them.
        class_1799 book = new class_1799(class_1802.field_8360);
        class_2487 nbt = book.method_7948();

        nbt.method_10582("title", "模组命令大全");
        // Title and author are fixed strings; the same author name also appears at the end of page
        // 18 and in the config file path on page 19, so these should be changed together.
        nbt.method_10582("author", "sampleauthor");
        // The resolved flag is set to true alongside the title and author; every page below is
        // plain literal text with no selectors or scores in it.
        nbt.method_10556("resolved", true);

        // Pages are appended in reading order, and each entry is a string tag holding JSON text.
        // Inserting, removing or reordering the adds below shifts the page numbers named in the
        // comment above each add.
        class_2499 pages = new class_2499();

        // 第1页: 标题和基础命令
        pages.add(class_2519.method_23256(toJson(
            "§l§6【模组命令大全】§r\\n\\n" +
            "§e基础命令:\\n" +
            "§b/guide §7- 获取指南书\\n" +
            "§b/book §7- 获取指南书\\n" +
            "§b/help §7- 查看帮助\\n" +
            "§b/modcommands §7- 本书\\n" +
            "§b/modinfo §7- 生存信息书\\n\\n" +
            "§e成就系统:\\n" +
            "§b/achievements §7- 查看成就\\n" +
            "§b/achievements list §7- 列出所有"
        )));

        // 第2页: NPC命令
        pages.add(class_2519.method_23256(toJson(
            "§l§6【NPC命令】§r\\n\\n" +
            "§b/npc summon §7- 召唤NPC\\n" +
            "§b/npc chat <消息>\\n" +
            "§7- 和NPC聊天对话\\n" +
            "§b/npc task @e <任务>\\n" +
            "§7- 设置任务(idle/mining/\\n" +
            "  fighting/collecting/\\n" +
            "  guarding/following)\\n" +
            "§b/npc skill @e <技能>\\n" +
            "§7- 学习技能\\n" +
            "§b/npc level @e <等级>\\n" +
            "§7- 设置等级(OP)\\n" +
            "§b/npc exp @e <数量>\\n" +
            "§7- 添加经验(OP)\\n" +
            "§b/npc teleport @e\\n" +
            "§7- 传送NPC到身边"
        )));

        // 第3页: 功能系统命令
        pages.add(class_2519.method_23256(toJson(
            "§l§6【功能系统】§r\\n\\n" +
            "§e背包/箱子:\\n" +
            "§b/box §7- 背包系统\\n" +
            "§b/cbox enter §7- CBox空间\\n" +
            "§b/sbackpack §7- 超级背包\\n\\n" +
            "§e领地系统:\\n" +
            "§b/claim create §7- 创建领地\\n" +
            "§b/claim info §7- 领地信息\\n" +
            "§b/claim trust <玩家>\\n" +
            "§7- 信任玩家\\n\\n" +
            "§e任务:\\n" +
            "§b/quest §7- 每日任务"
        )));

        // 第4页: 世界与配置命令
        pages.add(class_2519.method_23256(toJson(
            "§l§6【世界与配置】§r\\n\\n" +
            "§e世界命令:\\n" +
            "§b/world create <名>\\n" +
            "§7- 创建世界\\n" +
            "§b/world tp <名>\\n" +
            "§7- 传送到世界\\n" +
            "§b/world list §7- 列出世界\\n\\n" +
            "§e凌霄幻域:\\n" +
            "§b/lingxiao enter\\n" +
            "§7- 进入凌霄幻域\\n\\n" +
            "§e配置:\\n" +
            "§b/config §7- 打开配置\\n" +
            "§7按C键打开效果配置GUI"
        )));

        // 第5页: 商店与特殊命令
        pages.add(class_2519.method_23256(toJson(
            "§l§6【商店与特殊】§r\\n\\n" +
            "§e商店系统:\\n" +
            "§b/shop §7- 超市系统\\n\\n" +
            "§e梗成就:\\n" +
            "§b/memeachievement list\\n" +
            "§7- 查看梗成就\\n\\n" +
            "§e快捷键:\\n" +
            "§bC键 §7- 效果配置\\n" +
            "§bF键 §7- 3秒创造模式\\n" +
            "§bL键 §7- 矿物探测\\n" +
            "§b-键 §7- 生成TNT\\n\\n" +
            "§7更多功能请查看指南书!"
        )));

        // 第6页: v1.3.26 新功能
        pages.add(class_2519.method_23256(toJson(
            "§l§6【v1.3.26 新功能】§r\\n\\n" +
            "§e重锤 (Mace):\\n" +
            "§7  合成: 烈焰棒x2+\\n  熔岩桶\\n" +
            "§7  下落越高伤害越强\\n" +
            "§7  落地产生冲击波\\n\\n" +
            "§e矿车连接器:\\n" +
            "§7  合成: 8铁链+1矿车\\n" +
            "§7  右键选主车→右键从车\\n" +
            "§7  最多链接10辆矿车\\n" +
            "§7  潜行+右键断开连接"
        )));

        // 第7页: 中性附魔(新)
        pages.add(class_2519.method_23256(toJson(
            "§l§6【中性附魔(新)】§r\\n\\n" +
            "§b后坐力I-III §7弓: 射箭反推\\n" +
            "§d摇晃I-III §7剑: 眩晕目标\\n" +
            "§c吸血I-III §7剑: 攻击回血\\n" +
            "§5共情I §7剑: 同受伤害\\n" +
            "§e磁力I-III §7甲: 吸引掉落\\n" +
            "§3月步I-II §7靴: 轻盈下落\\n" +
            "§6连锁I-III §7剑: 群体攻击\\n" +
            "§b冰封之触I §7甲: 防火\\n" +
            "§7冰冻/炽热足迹 靴\\n" +
            "§7弹跳靴 弹跳落地\\n" +
            "§7重力矛 三叉戟爆炸\\n" +
            "§7隐身迹 低血隐身\\n" +
            "§7弹片 弓: 箭后碎片\\n" +
            "§7幸运鱼 钓竿: 宝藏++"
        )));

        // 第8页: 重锤专属附魔
        pages.add(class_2519.method_23256(toJson(
            "§l§5【重锤专属附魔】§r\\n\\n" +
            "§d密度 Density V§r\\n" +
            "§7重击时+0.5×级×格额外伤\\n" +
            "§7(叠加在基础重击加成上)\\n\\n" +
            "§d穿甲 Breach IV§r\\n" +
            "§7减少目标护甲减伤15%/级\\n" +
            "§7最高绕过60%护甲减伤\\n\\n" +
            "§d风爆 Wind Burst III§r\\n" +
            "§7重击后将自身弹射向上\\n" +
            "§7可连续重击(8格/级高度)\\n\\n" +
            "§8密度/穿甲/风爆互斥"
        )));

        // 第9页: 长矛
        pages.add(class_2519.method_23256(toJson(
            "§l§b【长矛系列】§r\\n\\n" +
            "§e木/石/铁/金/钻/下界合金\\n\\n" +
            "§7长矛可近战也可投掷:\\n" +
            "§a长按右键蓄力\\n" +
            "§a松开后投掷长矛\\n\\n" +
            "§7支持原版三叉戟附魔:\\n" +
            "§b忠诚 §7- 投掷后自动返回\\n" +
            "§6激流 §7- 水中/雨中借力飞行\\n" +
            "§3穿刺 §7- 对水生生物+伤害\\n\\n" +
            "§8下界合金长矛: 13伤害\\n" +
            "§8钻石长矛: 11伤害"
        )));

        // 第10页: 1.21+ 新指令
        pages.add(class_2519.method_23256(toJson(
            "§l§6【1.21+ 新指令】§r\\n\\n" +
            "§e游戏刻控制:\\n" +
            "§b/tick query §7- 查询当前TPS\\n" +
            "§b/tick freeze §7- 冻结所有刻\\n" +
            "§b/tick unfreeze §7- 解除冻结\\n" +
            "§b/tick step [步数]\\n" +
            "§7- 手动前进N步游戏刻\\n" +
            "§b/tick sprint [步数]\\n" +
            "§7- 高速跑N步\\n" +
            "§b/tick rate <速率>\\n" +
            "§7- 设置TPS(1-10000)"
        )));

        // 第11页: 1.21+ 新指令② Ride & Return
        pages.add(class_2519.method_23256(toJson(
            "§l§6【1.21+ 新指令②】§r\\n\\n" +
            "§e骑乘系统:\\n" +
            "§b/ride mount §7- 骑乘看准的实体\\n" +
            "§b/ride dismount §7- 下马\\n\\n" +
            "§e函数控制:\\n" +
            "§b/return run <命令>\\n" +
            "§7- 执行命令并返回结果\\n" +
            "§b/return fail §7- 使函数失败\\n\\n" +
            "§e高级Execute:\\n" +
            "§b/execute if function <fn>\\n" +
            "§7- 条件执行函数\\n" +
            "§b/execute store result\\n" +
            "§7- 将结果存入记分板"
        )));

        // 第12页: 建筑蓝图系统
        pages.add(class_2519.method_23256(toJson(
            "§l§a【建筑蓝图系统】§r\\n\\n" +
            "§7使用建筑蓝图物品:\\n" +
            "§6潜行+左键 §7- 选择起点\\n" +
            "§6潜行+右键 §7- 选择终点\\n\\n" +
            "§7蓝图命令:\\n" +
            "§b/bp save <名称>\\n" +
            "§7  保存当前选区为蓝图\\n" +
            "§b/bp paste [旋转]\\n" +
            "§7  在当前位置粘贴蓝图\\n" +
            "§b/bp list §7- 查看所有蓝图\\n" +
            "§b/bp delete <名> §7- 删除蓝图\\n\\n" +
            "§8合成: 羽毛+纸+铁锭"
        )));

        // 第13页: 自定义傀儡 v1.5.3
        pages.add(class_2519.method_23256(toJson(
            "§l§8【自定义傀儡 v1.5.3】§r\\n\\n" +
            "§b/golem §7- 傀儡菜单\\n" +
            "§b/golem info §7- 属性一览\\n\\n" +
            "§8召唤命令:\\n" +
            "§b/golem bedrock §8- 基岩傀儡\\n" +
            "§b/golem diamond §b- 钻石傀儡\\n" +
            "§b/golem emerald §a- 绿宝石傀儡\\n" +
            "§b/golem gold §e- 黄金傀儡\\n" +
            "§b/golem lava §c- 熔岩傀儡\\n" +
            "§b/golem obsidian §5- 黑曜石\\n" +
            "§b/golem ice §f- 冰霜傀儡\\n" +
            "§b/golem netherite §4- 下界合金"
        )));

        // 第14页: 傀儡生成方式
        pages.add(class_2519.method_23256(toJson(
            "§l§8【傀儡生成方式】§r\\n\\n" +
            "§7类似铁傀儡，用对应\\n" +
            "材料摆出T形：\\n\\n" +
            "§f  ■ □ ■\\n" +
            "§f  □ ■ □  ← 雪傀儡\\n" +
            "§f  □ ■ □    (南瓜)\\n\\n" +
            "§7将雪傀儡替换为\\n" +
            "对应材料方块即可\\n\\n" +
            "§e基岩=基岩x4 钻石=钻石块\\n" +
            "§e绿宝石=绿宝石块 金=金块\\n" +
            "§e熔岩=岩浆块 黑曜=黑曜石\\n" +
            "§e冰=蓝冰 下界合金=下界合金块"
        )));

        // 第15页: 系统交易 v1.5.3
        pages.add(class_2519.method_23256(toJson(
            "§l§6【系统交易 v1.5.3】§r\\n\\n" +
            "§7500+种物品可交易！\\n" +
            "货币：§e钻石§r\\n\\n" +
            "§b/systrade §7- 打开目录\\n" +
            "§b/systrade list [页] §7- 浏览\\n" +
            "§b/systrade search <词>\\n" +
            "§7  搜索商品\\n" +
            "§b/systrade buy <编号> [数]\\n" +
            "§7  购买\\n" +
            "§b/systrade sell <编号> [数]\\n" +
            "§7  出售\\n" +
            "§b/systrade info <编号>\\n" +
            "§7  商品详情"
        )));

        // 第16页: 怪物之城 v1.5.3
        pages.add(class_2519.method_23256(toJson(
            "§l§4【怪物之城 v1.5.3】§r\\n\\n" +
            "§7黑暗城市维度，5种\\n" +
            "超巨型Boss！\\n\\n" +
            "§b/monstercity enter\\n" +
            "§7  进入怪物之城\\n" +
            "§b/monstercity exit\\n" +
            "§7  返回主世界\\n" +
            "§b/monstercity info\\n" +
            "§7  查看维度信息\\n\\n" +
            "§c Boss列表:\\n" +
            "§c城市暴君 §72000HP\\n" +
            "§5暗影巨神 §73000HP\\n" +
            "§7钢铁城主 §75000HP\\n" +
            "§2毒化女王 §74000HP\\n" +
            "§4黑暗主宰 §710000HP"
        )));

        // 第17页: 建筑生成 v1.5.3
        pages.add(class_2519.method_23256(toJson(
            "§l§a【建筑生成 v1.5.3】§r\\n\\n" +
            "§b/build §7- 建筑列表\\n" +
            "§b/build small §a[免费]\\n" +
            "§7  新手小屋\\n\\n" +
            "§7其他建筑需：\\n" +
            "§e建筑兑换券 §7(1张)\\n" +
            "§7  或 §b30级经验\\n\\n" +
            "§6合成兑换券：\\n" +
            "§74钻石+4绿宝石+纸\\n" +
            "§7= 1张建筑兑换券\\n\\n" +
            "§825+ 种建筑风格"
        )));

        // 第18页: 命令帮助总览
        pages.add(class_2519.method_23256(toJson(
            "§l§e【命令帮助总览】§r\\n\\n" +
            "§b/modhelp §7- 总菜单\\n\\n" +
            "§7分类查看:\\n" +
            "§b/modhelp world §7- 世界维度\\n" +
            "§b/modhelp build §7- 建筑\\n" +
            "§b/modhelp trade §7- 交易经济\\n" +
            "§b/modhelp combat §7- 战斗附魔\\n" +
            "§b/modhelp util §7- 实用工具\\n" +
            "§b/modhelp config §7- 配置\\n" +
            "§b/modhelp dimension §7- 维度\\n" +
            "§b/modhelp all §7- 全部命令\\n\\n" +
            "§8v1.5.3 by sampleauthor"
        )));

        // 第19页: 万物TNT & 配置
        pages.add(class_2519.method_23256(toJson(
            "§l§c【万物TNT & 配置】§r\\n\\n" +
            "§c万物皆可TNT:\\n" +
            "§7打火石点燃任意方块\\n" +
            "默认：§c关闭\\n\\n" +
            "§7配置文件：\\n" +
            "§8config/sampleauthor.json\\n\\n" +
            "§7关键配置项：\\n" +
            "§benablUniversalTNT\\n" +
            "§benableMonsterCity\\n" +
            "§bbuildingVoucherSystem\\n" +
            "§bbuildingXpCost\\n" +
            "§benableDeathItemDrop\\n" +
            "§benableNightRiot\\n\\n" +
            "§b/config §7- 查看当前配置"
        )));

        // The list is stored under the pages key only after all nineteen pages have been added. As
        // a worked example of one entry, source text reading §b/box followed by a backslash and n
        // comes out of toJson as {"text":"§b/box\n"}, where the newline is written as an escaped n
        // inside the JSON string.
        nbt.method_10566("pages", pages);
        // The method is public, so the same book can be built outside the command path; every call
        // returns a new, independent stack.
        return book;
    }

    /**
     * 将字符串转换为JSON格式的Text组件
     */
    private static String toJson(String text) {
        // Backslashes must be doubled before quotes are escaped. Done the other way round, the
        // backslash just put in front of each quote would be doubled too, so a quote would become
        // \\" and end the JSON string early. For example, the input a"b becomes {"text":"a\"b"}.
        // The pages write their line breaks as a backslash followed by n, so those are turned into
        // real newlines first; every real newline then becomes \n in the JSON.
        return "{\"text\":\"" + text.replace("\\n", "\n").replace("\\", "\\\\")
                                    .replace("\"", "\\\"")
                                    .replace("\n", "\\n") + "\"}";
    }
}
