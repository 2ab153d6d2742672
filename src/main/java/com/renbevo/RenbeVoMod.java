/*
 * Entry point that builds the whole mod at load time and then drives its runtime work through
 * server events. onInitialize runs a long sequence of static register and initialize calls, each
 * startup call wrapped in its own try/catch so one failing step is logged and the next still runs.
 * It then attaches listeners for player disconnect, server start, server stop, command
 * registration, and server and world ticks. Managers are initialized in SERVER_STARTED, saved and
 * cleared in SERVER_STOPPING. The static tickCounter paces the periodic work done in the server
 * tick.
 */
package com.renbevo;

import com.renbevo.block.DisguiseBlock;
import com.renbevo.block.JumpPadBlock;
import com.renbevo.block.functional.AdvancedEnchantingTableBlock;
import com.renbevo.block.functional.ElevatorBlock;
import com.renbevo.block.functional.ExperienceStorageBlock;
import com.renbevo.block.functional.PeaceLampBlock;
import com.renbevo.block.functional.TeleportBeaconBlock;
import com.renbevo.chaos.dimension.ChaosRegistry;
import com.renbevo.command.ClaimCommand;
import com.renbevo.command.ModCommands;
import com.renbevo.command.QuestCommand;
import com.renbevo.command.V151Commands;
import com.renbevo.deepdark.dimension.DeepDarkRegistry;
import com.renbevo.enchantment.EnchantmentEventHandler;
import com.renbevo.enchantment.MaceEnchantments;
import com.renbevo.enchantment.ModEnchantedBooks;
import com.renbevo.enchantment.ModEnchantments;
import com.renbevo.enchantment.NeutralEnchantmentEventHandler;
import com.renbevo.enchantment.NeutralEnchantments;
import com.renbevo.enchantment.SpearEnchantmentHandler;
import com.renbevo.enchantment.SpearEnchantments;
import com.renbevo.enchantment.SpecialEnchantmentBooks;
import com.renbevo.enchantment.SpecialEnchantmentEventHandler;
import com.renbevo.enchantment.WeaponEnchantmentBooks;
import com.renbevo.endrealm.dimension.EndRealmPortalHandler;
import com.renbevo.event.BedrockDropHandler;
import com.renbevo.event.ChaosPortalHandler;
import com.renbevo.event.DeepDarkPortalHandler;
import com.renbevo.event.DummyVillagerTradeHandler;
import com.renbevo.event.ItemPortalHandler;
import com.renbevo.event.LingxiaoPortalHandler;
import com.renbevo.event.MobMilkEventHandler;
import com.renbevo.event.PlayerEventHandler;
import com.renbevo.event.SkyPortalHandler;
import com.renbevo.event.TwilightPortalHandler;
import com.renbevo.event.WoodenManPortalHandler;
import com.renbevo.event.ZombiePortalHandler;
import com.renbevo.heaven.ElixirSystem;
import com.renbevo.heaven.HeavenPortalHandler;
import com.renbevo.heaven.dimension.HeavenRegistry;
import com.renbevo.hell.dimension.HellRegistry;
import com.renbevo.hellrealm.dimension.HellRealmPortalHandler;
import com.renbevo.inferno.dimension.InfernoDimension;
import com.renbevo.inferno.dimension.InfernoRegistry;
import com.renbevo.item.BlackHoleSwordItem;
import com.renbevo.item.CoinItem;
import com.renbevo.item.TitleItem;
import com.renbevo.item.artifact.RegretPillItem;
import com.renbevo.item.artifact.TimePauserItem;
import com.renbevo.item.minecart.MinecartLinkerItem;
import com.renbevo.magnify.dimension.MicroWorldManager;
import com.renbevo.monstercity.dimension.MonsterCityRegistry;
import com.renbevo.portal.ItemPortalManager;
import com.renbevo.reality.RealityModeManager;
import com.renbevo.sky.ModSkyItems;
import com.renbevo.sky.dimension.SkyChunkGenerator;
import com.renbevo.system.AutoBackupSystem;
import com.renbevo.system.BuildingGeneratorSystem;
import com.renbevo.system.CBoxSystem;
import com.renbevo.system.NewbieGuideManager;
import com.renbevo.system.VillageGeneratorSystem;
import com.renbevo.system.WearableBlockSystem;
import com.renbevo.timerift.dimension.TimeRiftDimension;
import com.renbevo.timerift.dimension.TimeRiftRegistry;
import com.renbevo.twilight.dimension.TwilightRegistry;
import com.renbevo.util.FirstJoinHandler;
import com.renbevo.voidabyss.dimension.VoidAbyssDimension;
import com.renbevo.voidabyss.dimension.VoidAbyssRegistry;
import com.renbevo.woodenman.dimension.WoodenManRegistry;
import com.renbevo.world.MultiWorldManager;
import com.renbevo.world.dimension.LingxiaoRegistry;
import com.renbevo.zombie.dimension.ZombieRegistry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主模组类
 */
public class RenbeVoMod implements ModInitializer {
    /**
     * Mod identifier string, also used as the name of the shared logger below.
     */
    public static final String MOD_ID = "renbevo";
    /**
     * Single logger for the whole mod, including the event callbacks and the JVM shutdown hook.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Counts server ticks for the END_SERVER_TICK listener: it is incremented before the interval
     * checks and set back to 0 once it reaches 600, so it cycles through 1 to 600. It is static
     * and is not reset on server stop, so a later server in the same JVM continues from wherever
     * it stood.
     */
    private static int tickCounter = 0;

    /**
     * Everything below runs once, in order, on the loading thread. Each caught failure is only
     * logged, so later steps still run even when an earlier registration did not complete.
     */
    @Override
    public void onInitialize() {
        // 生成帮助文档
        try {
            // Writes the help document into the loader's config directory before any other step. A
            // failure here only logs a warning with the exception message and loading continues.
            com.renbevo.reality.HelpFileGenerator.generate(FabricLoader.getInstance().getConfigDir());
        } catch (Exception e) {
            // Warning level, unlike the other startup failures, which log at error level with the
            // full exception.
            LOGGER.warn("[demouser] 帮助文档生成失败: " + e.getMessage());
        }

        // Start marker; the matching completion message at the end is logged even if steps in
        // between failed, because every failure was caught.
        LOGGER.info("SampleCrafter's Mod v26.5.0.1-1 加载中...");

        // 初始化日志系统
        try {
            // The mod log system is rooted at Path.of("."), which resolves against the process
            // working directory rather than the config directory. It is closed as the last action
            // of the SERVER_STOPPING listener.
            com.renbevo.util.ModLogger.initialize(java.nio.file.Path.of("."));
        } catch (Exception e) {
            // Logged through the main logger, since the mod log system itself may not be usable at
            // this point.
            LOGGER.error("模组日志系统初始化失败", e);
        }

        // 加载配置
        try { com.renbevo.config.ModConfig.load(); }
        catch (Exception e) { LOGGER.error("配置加载失败", e); }

        // 初始化方块
        try { ModBlocks.initialize(); }
        catch (Exception e) { LOGGER.error("方块注册失败", e); }

        // 注册v1.5.1物品
        try { ModV151Items.register(); }
        catch (Exception e) { LOGGER.error("v1.5.1物品注册失败", e); }

        // 注册v1.4.4物品
        try { ModV144Items.register(); }
        catch (Exception e) { LOGGER.error("v1.4.4物品注册失败", e); }

        // 注册v1.4.4b物品
        try { ModV144NewItems.register(); }
        catch (Exception e) { LOGGER.error("v1.4.4b物品注册失败", e); }

        // 注册红石科技
        try { ModRedstoneItems.register(); }
        catch (Exception e) { LOGGER.error("红石科技注册失败", e); }

        // 注册v1.6.0物品
        try { ModV160Items.register(); }
        catch (Exception e) { LOGGER.error("v1.6.0物品注册失败", e); }

        // 注册v26.5.0.1内容
        try { ModV26Items.register(); }
        catch (Exception e) { LOGGER.error("v26.5.0.1内容注册失败", e); }

        // 注册炼狱界维度
        try { InfernoRegistry.register(); }
        catch (Exception e) { LOGGER.error("炼狱界注册失败", e); }

        // 注册时间裂缝维度
        try { TimeRiftRegistry.register(); }
        catch (Exception e) { LOGGER.error("时间裂缝注册失败", e); }

        // 注册怪物之城维度
        try { MonsterCityRegistry.register(); }
        catch (Exception e) { LOGGER.error("怪物之城注册失败", e); }

        // 注册微观世界维度
        try { MicroWorldManager.register(); }
        catch (Exception e) { LOGGER.error("微观世界注册失败", e); }

        // MultiWorldManager在SERVER_STARTED中初始化

        // 物品传送门初始化
        try { ItemPortalManager.register(); }
        catch (Exception e) { LOGGER.error("物品传送门注册失败", e); }

        // 注册方块实体
        try { ModBlockEntities.registerBlockEntities(); }
        catch (Exception e) { LOGGER.error("方块实体注册失败", e); }

        // 注册TNT
        try { ModTNT.registerTNT(); }
        catch (Exception e) { LOGGER.error("TNT注册失败", e); }

        // 注册功能方块
        try { ModFunctionalBlocks.register(); }
        catch (Exception e) { LOGGER.error("功能方块注册失败", e); }

        // 注册压缩木剑
        try { ModCompressedWood.register(); }
        catch (Exception e) { LOGGER.error("压缩木剑注册失败", e); }

        // 注册额外盔甲
        try { ModExtraArmor.register(); }
        catch (Exception e) { LOGGER.error("额外盔甲注册失败", e); }

        // 注册铜制装备
        try { ModCopperItems.register(); }
        catch (Exception e) { LOGGER.error("铜制装备注册失败", e); }

        // 注册结构寻找物品
        try { ModStructureFinders.register(); }
        catch (Exception e) { LOGGER.error("结构寻找器注册失败", e); }

        // 注册新武器
        try { ModNewWeapons.register(); }
        catch (Exception e) { LOGGER.error("新武器注册失败", e); }

        // 注册枪械系统
        try { ModGuns.register(); }
        catch (Exception e) { LOGGER.error("枪械系统注册失败", e); }

        // 注册载具系统
        try { ModVehicles.register(); }
        catch (Exception e) { LOGGER.error("载具系统注册失败", e); }

        // 注册可穿戴方块系统
        try { WearableBlockSystem.register(); }
        catch (Exception e) { LOGGER.error("可穿戴方块系统注册失败", e); }

        // 注册v1.3.17新物品
        try { ModV1317Items.register(); }
        catch (Exception e) { LOGGER.error("v1.3.17物品注册失败", e); }

        // 注册v1.3.25物品
        try { ModV1318Items.register(); }
        catch (Exception e) { LOGGER.error("v1.3.25物品注册失败", e); }

        // 注册长矛
        try { ModSpearItems.register(); }
        catch (Exception e) { LOGGER.error("长矛注册失败", e); }

        // 注册重锤专用附魔
        try { MaceEnchantments.register(); }
        catch (Exception e) { LOGGER.error("重锤附魔注册失败", e); }

        // 注册长矛专用附魔
        try { SpearEnchantments.register(); }
        catch (Exception e) { LOGGER.error("长矛附魔注册失败", e); }

        // 注册武器附魔书
        try { WeaponEnchantmentBooks.register(); }
        catch (Exception e) { LOGGER.error("武器附魔书注册失败", e); }

        // 注册长矛附魔处理器
        try { SpearEnchantmentHandler.register(); }
        catch (Exception e) { LOGGER.error("长矛附魔处理器注册失败", e); }

        // 注册自定义附魔
        try { ModEnchantments.register(); }
        catch (Exception e) { LOGGER.error("自定义附魔注册失败", e); }

        // 注册中性附魔
        try { NeutralEnchantments.register(); }
        catch (Exception e) { LOGGER.error("中性附魔注册失败", e); }

        // 注册中性附魔事件处理器
        try { NeutralEnchantmentEventHandler.register(); }
        catch (Exception e) { LOGGER.error("中性附魔事件处理器注册失败", e); }

        // 注册附魔书物品
        try { ModEnchantedBooks.register(); }
        catch (Exception e) { LOGGER.error("附魔书物品注册失败", e); }

        // 注册正反向附魔书物品
        try { SpecialEnchantmentBooks.register(); }
        catch (Exception e) { LOGGER.error("正反向附魔书注册失败", e); }

        // 注册正反向附魔事件处理器
        try { SpecialEnchantmentEventHandler.register(); }
        catch (Exception e) { LOGGER.error("正反向附魔效果处理器注册失败", e); }

        // 注册附魔事件处理器
        try { EnchantmentEventHandler.register(); }
        catch (Exception e) { LOGGER.error("附魔事件处理器注册失败", e); }

        // 注册新物品
        try { ModNewItems.register(); }
        catch (Exception e) { LOGGER.error("新物品注册失败", e); }

        // 注册v1.2.10新物品
        try { ModV1210Items.register(); }
        catch (Exception e) { LOGGER.error("v1.2.10物品注册失败", e); }

        // 注册新实体
        try { ModEntities.register(); }
        catch (Exception e) { LOGGER.error("实体注册失败", e); }

        // 注册铁轨
        try { ModRails.register(); }
        catch (Exception e) { LOGGER.error("铁轨注册失败", e); }

        // 注册凌霄幻域维度
        try { LingxiaoRegistry.register(); }
        catch (Exception e) { LOGGER.error("凌霄幻域注册失败", e); }

        // 天之域：注册自定义区块生成器
        try { SkyChunkGenerator.register(); }
        catch (Exception e) { LOGGER.error("天之域区块生成器注册失败", e); }

        // 天之域：注册物品
        try { ModSkyItems.register(); }
        catch (Exception e) { LOGGER.error("天之域物品注册失败", e); }

        // 注册凌霄幻域传送门处理器
        try { LingxiaoPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("凌霄传送门处理器注册失败", e); }

        // 天之域：注册传送门处理器
        try { SkyPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("天之域传送门处理器注册失败", e); }

        // 注册地狱维度
        try { HellRegistry.register(); }
        catch (Exception e) { LOGGER.error("地狱注册失败", e); }

        // 注册天庭
        try { HeavenRegistry.register(); }
        catch (Exception e) { LOGGER.error("天庭注册失败", e); }

        // 混沌裂界：注册维度
        try { ChaosRegistry.register(); }
        catch (Exception e) { LOGGER.error("混沌裂界注册失败", e); }

        // 混沌裂界：注册传送门处理器
        try { ChaosPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("混沌传送门处理器注册失败", e); }

        // 注册v1.3.28新物品
        try { ModV1328Items.register(); }
        catch (Exception e) { LOGGER.error("v1.3.28物品注册失败", e); }

        // 注册v27.0新物品
        try { ModV27Items.register(); }
        catch (Exception e) { LOGGER.error("v27.0物品注册失败", e); }

        // 超级钻石注册
        try { ModSuperDiamond.register(); }
        catch (Exception e) { LOGGER.error("超级钻石注册失败", e); }

        // 深暗之域：注册维度
        try { DeepDarkRegistry.register(); }
        catch (Exception e) { LOGGER.error("深暗之域注册失败", e); }

        // 深暗之域：注册传送门处理器
        try { DeepDarkPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("深暗之域传送门处理器注册失败", e); }

        // 暮光森林：注册维度
        try { TwilightRegistry.register(); }
        catch (Exception e) { LOGGER.error("暮光森林注册失败", e); }

        // 暮光森林：注册传送门处理器
        try { TwilightPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("暮光森林传送门处理器注册失败", e); }

        // 僵尸维度：注册维度
        try { ZombieRegistry.register(); }
        catch (Exception e) { LOGGER.error("僵尸维度注册失败", e); }

        // 僵尸维度：注册传送门处理器
        try { ZombiePortalHandler.register(); }
        catch (Exception e) { LOGGER.error("僵尸维度传送门处理器注册失败", e); }

        // 木头人维度：注册维度
        try { WoodenManRegistry.register(); }
        catch (Exception e) { LOGGER.error("木头人维度注册失败", e); }

        // 木头人维度：注册传送门处理器
        try { WoodenManPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("木头人维度传送门处理器注册失败", e); }

        // 注册物品传送门激活处理器
        try { ItemPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("物品传送门激活处理器注册失败", e); }

        // 末界裂域：注册传送门
        try { EndRealmPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("末界裂域传送门注册失败", e); }

        // 地府：注册传送门
        try { HellRealmPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("地府传送门注册失败", e); }

        // 天庭：注册传送门
        try { HeavenPortalHandler.register(); }
        catch (Exception e) { LOGGER.error("天庭传送门注册失败", e); }

        // 注册仙丹系统
        try { ElixirSystem.register(); }
        catch (Exception e) { LOGGER.error("仙丹系统注册失败", e); }

        // 注册碎粒合成提示
        try { com.renbevo.item.NuggetGearRecipes.register(); }
        catch (Exception e) { LOGGER.error("碎粒合成提示注册失败", e); }

        // 注册虚空深渊
        try { VoidAbyssRegistry.register(); }
        catch (Exception e) { LOGGER.error("虚空深渊注册失败", e); }

        // 注册杂项物品
        try { ModMiscItems.register(); }
        catch (Exception e) { LOGGER.error("杂项物品注册失败", e); }

        // 注册v1.4.0物品
        try { ModV140Items.register(); }
        catch (Exception e) { LOGGER.error("v1.4.0物品注册失败", e); }

        // 维度物品分类注册
        try { ModDimensionItems.register(); }
        catch (Exception e) { LOGGER.error("维度物品分类注册失败", e); }

        // 注册所有物品
        try { ModItems.registerModItems(); }
        catch (Exception e) { LOGGER.error("物品注册失败", e); }

        // 初始化违规方块
        try { IllegalBlocks.initialize(); }
        catch (Exception e) { LOGGER.error("违规方块注册失败", e); }

        // The outer try covers packet registration and the playtime receiver together: if
        // registerPackets throws, the receiver below is never registered and only the outer error
        // is logged.
        try { 
            // Runs before command and event registration in the sequence.
            ModNetworking.registerPackets();
            // 注册游玩天数同步包
            try {
                // Registers a server receiver for the playtime sync packet ID whose handler does
                // nothing, so packets arriving with that ID are accepted and dropped. Any
                // exception from this call is swallowed by the inner catch and never reaches the
                // outer error log.
                net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.registerGlobalReceiver(
                    com.renbevo.network.PlaytimeSyncPacket.ID,
                    (server, player, handler, buf, sender) -> { /* 服务端不接收此包 */ }
                );
            } catch (Exception ignored) {}
        }
        catch (Exception e) { LOGGER.error("网络数据包注册失败", e); }

        // 注册命令
        try { ModCommands.registerCommands(); }
        catch (Exception e) { LOGGER.error("命令注册失败", e); }

        
        // 注册事件
        try { PlayerEventHandler.register(); }
        catch (Exception e) { LOGGER.error("事件处理器注册失败", e); }

        // Bedrock drop listener, registered in its own try so a failure does not stop the milk and
        // trade handlers that follow.
        try { BedrockDropHandler.register(); }
        catch (Exception e) { LOGGER.error("基岩掉落处理器注册失败", e); }

        // Same isolated pattern as the other event handlers around it.
        try { MobMilkEventHandler.register(); }
        catch (Exception e) { LOGGER.error("生物奶事件处理器注册失败", e); }

        // 注册傻子村民交易系统
        try { DummyVillagerTradeHandler.register(); }
        catch (Exception e) { LOGGER.error("傻子村民交易系统注册失败", e); }

        // 玩家断开连接时清理数据
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // The disconnect callback has no try/catch, so an exception from this first call skips
            // the RegretPillItem cleanup on the next line. TimePauserItem receives the player
            // object returned by method_32311.
            TimePauserItem.onPlayerDisconnect(handler.method_32311());
            // RegretPillItem is given the result of method_5667 on that same player, not the
            // player object itself.
            RegretPillItem.onPlayerDisconnect(handler.method_32311().method_5667());
        });

// 服务器启动时初始化现实模式管理器
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Reality mode is started only if the config flag is on when the server starts. The
            // per-tick update checks the same flag, but shutdown calls onServerStop regardless of
            // it.
            if (com.renbevo.config.ModConfig.isRealityModeEnabled()) {
                // Uses the manager singleton, so state set up here is the same object ticked every
                // server tick and stopped in SERVER_STOPPING.
                RealityModeManager.getInstance().initialize(server);
                // Only logged when the manager was actually initialized.
                LOGGER.info("[RenbeVo] 现实模式已初始化");
            }
            
            // 初始化多世界系统
            MultiWorldManager.initialize(server);

            // 初始化首次入服系统
            FirstJoinHandler.initialize(server);
            
            // 初始化新手向导系统
            NewbieGuideManager.initialize(server);
            
            // 加载CBox数据
            CBoxSystem.loadAllData(server);
            // Loaded without a server argument, unlike CBoxSystem. It pairs with
            // DisguiseBlock.saveData in the stop listener.
            DisguiseBlock.loadData(); // 加载伪装数据

            // 初始化自动备份系统并注册JVM关闭钩子
            LOGGER.info("初始化自动备份系统...");
            // The backup system must be initialized here, with the running server, before its tick
            // (every 100 ticks) or its shutdown is called.
            AutoBackupSystem.getInstance().initialize(server);
            
            // JVM关闭钩子：退出时执行紧急备份
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                // The hook runs on its own named thread at JVM exit, after the server thread may
                // already be gone, so it only logs and calls shutdown.
                LOGGER.info("JVM关闭钩子：执行紧急备份...");
                // Caught here because an exception escaping a shutdown hook would otherwise go
                // unlogged.
                try {
                    // On a normal stop, shutdown runs twice: once from SERVER_STOPPING and again
                    // from this hook when the JVM exits. A new hook is added on every
                    // SERVER_STARTED event, and each one calls shutdown on the same singleton.
                    AutoBackupSystem.getInstance().shutdown();
                } catch (Exception e) {
                    // Emergency backup failure is the only outcome this hook reports.
                    LOGGER.error("紧急备份失败", e);
                }
            }, "RenbeVo-EmergencyBackup"));
        });

        // 每tick更新现实模式
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The config flag is re-read every tick, so the update is skipped whenever the flag is
            // off, even if the manager was initialized at startup.
            if (com.renbevo.config.ModConfig.isRealityModeEnabled()) {
                // Any exception from the reality-mode tick is discarded without logging, so a
                // failing update repeats silently every tick.
                try { RealityModeManager.getInstance().tick(server); }
                catch (Exception ignored) {}
            }
            
            // 每20tick检查一次首次入服和新手向导
            tickCounter++;
            // With the counter cycling 1 to 600, this fires at 20, 40, …, 600, which is 30 times
            // per cycle. Neither call here is wrapped, so an exception ends the rest of this
            // listener for that tick, including the counter reset.
            if (tickCounter % 20 == 0) {
                // Called with the server so it can check the players currently online.
                FirstJoinHandler.tick(server);
                
                // 新手向导每秒检查一次
                NewbieGuideManager.onServerTick(server);
            }
            
            // 每5秒tick自动备份系统
            if (tickCounter % 100 == 0) {
                // Fires at counter values 100, 200, …, 600, which is 6 times per cycle. The backup
                // tick is unguarded, while the zombie survival tick below has its own try.
                AutoBackupSystem.getInstance().tick();
                // 僵尸维度生存系统tick（每5秒检测）
                try {
                    // Wrapped separately so a zombie-dimension failure is logged at error level,
                    // every 100 ticks while it persists, without affecting the backup tick above.
                    com.renbevo.zombie.system.ZombieSurvivalSystem.tick(server);
                } catch (Exception e) {
                    // Logs the full exception, unlike the per-tick calls below, which ignore
                    // theirs.
                    LOGGER.error("僵尸维度生存系统tick失败", e);
                }
            }

            // 自动建筑系统每tick更新
            try {
                // Runs every tick regardless of the counter; any exception is discarded.
                BuildingGeneratorSystem.tick();
            } catch (Exception ignored) {}

            // 黑洞剑拉取物理每tick更新
            try {
                // Black hole sword pull tasks advance once per server tick, independently of the
                // world ticks; exceptions are discarded.
                BlackHoleSwordItem.PullTask.tick();
            } catch (Exception ignored) {}

            // 每30秒清理一次过期数据
            if (tickCounter >= 600) {
                // 清理跳跃垫过期数据
                JumpPadBlock.cleanupOldData();
                // The reset comes after the modulus checks, so at 600 both the 20-tick and
                // 100-tick work have already run. Example: tick 600 runs both checks, the jump pad
                // cleanup, then returns the counter to 0, so the next tick is counted as 1.
                tickCounter = 0;
            }
        });

        // 注册命令
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // These commands are registered through the command callback each time it fires with a
            // dispatcher, while ModCommands.registerCommands above ran once directly during
            // initialization.
            V151Commands.register(dispatcher);
            // Reality commands are registered whether or not reality mode is enabled in the
            // config.
            com.renbevo.command.reality.RealityCommands.register(dispatcher);
        });
        
        // 世界加载时暂无处理
        ServerWorldEvents.LOAD.register((server, world) -> {
        });
        
// 每tick更新矿车链系统与维度效果
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Runs once per world per tick, for every loaded world of type class_3218. The
            // minecart chain call and the first three danger-effect calls are not wrapped, so an
            // exception there skips every later step of this callback for that world.
            if (world instanceof class_3218 serverWorld) {
                // Minecart chains are updated per world, so each world advances only the chains
                // handled for it.
                MinecartLinkerItem.tickChains(serverWorld);
                
                // 更新虚空深渊危险区域效果
                VoidAbyssDimension.tickDangerEffects(serverWorld);
                
                // 更新炼狱界危险区域效果
                InfernoDimension.tickDangerEffects(serverWorld);
                
                // 更新时间裂缝危险区域效果
                TimeRiftDimension.tickDangerEffects(serverWorld);
                
                // 地府危险区域效果
                try {
                    // From here on, each dimension call has its own try, so one failing does not
                    // stop the following ones.
                    com.renbevo.hellrealm.dimension.HellRealmDimension.tickDangerEffects(serverWorld);
                } catch (Exception ignored) {}
                
                // 天庭祝福效果
                try {
                    // Bless effects are ticked for every world; the world is passed so the call
                    // can decide what applies to it.
                    com.renbevo.heaven.dimension.HeavenDimension.tickBlessEffects(serverWorld);
                } catch (Exception ignored) {}
                
                // 下界村庄生成系统tick
                try {
                    // Nether village generation is attempted on every loaded world each tick, with
                    // errors discarded.
                    com.renbevo.system.NetherVillageGenerator.tick(serverWorld);
                } catch (Exception ignored) {}

                // 天之域：处理坠入虚空的玩家
                if (serverWorld.method_27983().equals(com.renbevo.sky.dimension.SkyDimension.SKY_WORLD_KEY)) {
                    // Only in the world whose key equals SkyDimension.SKY_WORLD_KEY; every player
                    // listed by method_18456 is handled in turn.
                    for (class_3222 player : serverWorld.method_18456()) {
                        // A per-player try keeps one player's failure from skipping the remaining
                        // players in the same tick.
                        try { com.renbevo.sky.dimension.SkyDimension.handleFallThroughVoid(player); } catch (Exception ignored) {}
                    }
                }
            }
        });
        
        // 村庄生成系统 - 服务器启动后标记就绪
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // A second SERVER_STARTED listener, kept apart from the first; it only logs and sets
            // the ready flag.
            LOGGER.info("✓ 村庄生成系统已就绪");
            // The village tick registered below is active on every world tick, so readiness is
            // tracked inside VillageGeneratorSystem rather than by when the tick is registered.
            VillageGeneratorSystem.markServerReady();
        });
        
        // 每tick处理主世界村庄生成
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // The whole check and call sit inside one try, so any failure, including in the key
            // comparison, is silently dropped.
            try {
                // Filters to class_3218 worlds whose key equals class_1937.field_25179; every
                // other world passes through untouched.
                if (world instanceof class_3218 serverWorld && 
                    world.method_27983().equals(class_1937.field_25179)) {
                    // Runs every tick for that one world; any pacing of generation is left to
                    // VillageGeneratorSystem.
                    VillageGeneratorSystem.tickVillageGeneration(serverWorld);
                }
            } catch (Exception ignored) {}
        });
        
        // 服务器关闭时清理
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // No step in this listener has its own try, so an exception in any step stops every
            // step after it, including the log system shutdown at the end.
            LOGGER.info("服务器关闭中，清理模组数据...");
            // Called unconditionally, even when the config never enabled reality mode and
            // initialize was never run.
            RealityModeManager.getInstance().onServerStop();
            
            // 保存CBox数据
            LOGGER.info("保存CBox数据...");
            // CBox and disguise data are saved before any clearing below, so the saved state is
            // the state at shutdown.
            CBoxSystem.saveAllData(server);
            // Saved without a server argument, mirroring how the disguise data was loaded at
            // start.
            DisguiseBlock.saveData(); // 保存伪装数据

            // 关闭自动备份系统
            AutoBackupSystem.getInstance().shutdown();

            // 清除首次入服数据
            FirstJoinHandler.clearAll();

            // 清除新手向导数据
            NewbieGuideManager.clearAll();

            // 清除领地系统数据
            ClaimCommand.clearAllData();

            // 清除任务系统数据
            QuestCommand.clearAllData();

            // 清除传送垫系统数据
            com.renbevo.block.TeleportPadBlock.clearAllData();
            
            // 清除电梯系统数据
            ElevatorBlock.clearAllData();
            
            // 清除经验储存块数据
            ExperienceStorageBlock.clearAllData();
            
            // 清除传送信标数据
            TeleportBeaconBlock.clearAllData();
            
            // 清除跳跃垫数据
            JumpPadBlock.cleanupOldData();
            
            // 清除和平灯泡数据
            PeaceLampBlock.clearAllData();
            
            // 清除货币系统数据
            CoinItem.clearAllData();
            
            // 清除称号系统数据
            TitleItem.clearAllData();
            
            // 清除多世界系统数据
            MultiWorldManager.clearAllData();
            
            // 清除时间暂停器与后悔药数据
            TimePauserItem.clearAllData();
            // Clears the same store that the disconnect listener trims one player at a time.
            RegretPillItem.clearAllData();
            
            // 清除附魔事件数据
            EnchantmentEventHandler.clearAllData();
            
            // 清除高级附魔台使用者数据
            AdvancedEnchantingTableBlock.clearActiveUsers();

            // 关闭模组日志系统
            com.renbevo.util.ModLogger.shutdown();

            // Only reached if every clearing step above completed without throwing.
            LOGGER.info("模组数据清理完成");
        });
        
        // 游玩天数追踪器
        try {
            // A separate tick listener that runs every server tick, independent of tickCounter;
            // tracker exceptions are discarded.
            ServerTickEvents.END_SERVER_TICK.register(server -> {
                // Called with the server so the tracker can read current server state each tick.
                try { com.renbevo.system.PlaytimeTracker.serverTick(server); }
                catch (Exception ignored) {}
            });
            // Resets the tracker whenever any world unloads, so a shutdown that unloads several
            // worlds resets it several times.
            ServerWorldEvents.UNLOAD.register((server, world) -> {
                // Reset takes no arguments, so it cannot tell which world unloaded.
                try { com.renbevo.system.PlaytimeTracker.reset(); }
                catch (Exception ignored) {}
            });
        } catch (Exception e) {
            // Only registration failures reach this log; errors inside the callbacks are swallowed
            // where they occur.
            LOGGER.error("游玩天数追踪器注册失败", e);
        }

        // Logged even if some registrations above failed, because each failure was caught and
        // logged separately.
        LOGGER.info("SampleCrafter's Mod v26.5.0.1-1 加载完成!");
    }
}
