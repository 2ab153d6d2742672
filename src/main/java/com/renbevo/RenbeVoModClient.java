/*
 * Client-side start-up that wires the mod's client features into Fabric: key bindings, parkour
 * assist, the info HUD with its playtime sync receiver, the damage indicator with its packet
 * receiver, session timer hooks on server join and leave, the inventory playtime overlay, entity
 * renderers and the camouflage trapdoor block entity renderer. Each feature group in a try/catch
 * only logs its own failure, so later groups still register. Key bindings, parkour assist, the
 * connection hooks and the entity renderers are not guarded, so an exception there ends client
 * initialisation early.
 */
package com.renbevo;

import com.renbevo.client.DamageIndicator;
import com.renbevo.client.GenericBipedRenderer;
import com.renbevo.client.GolemRenderer;
import com.renbevo.client.InfoHud;
import com.renbevo.client.InventoryPlayTimeOverlay;
import com.renbevo.client.KeyBindings;
import com.renbevo.client.ParkourAssist;
import com.renbevo.client.SessionTimer;
import com.renbevo.client.renderer.StoneBoatRenderer;
import com.renbevo.world.dimension.LingxiaoRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_925;
import net.minecraft.class_953;
import net.minecraft.class_956;

/**
 * RenbeVoMod - 客户端初始化
 * 修复了默认实体的渲染问题
 */
public class RenbeVoModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Fabric calls this once when the client starts, before any world is joined, so everything
        // here only registers handlers and renderers for later use.
        RenbeVoMod.LOGGER.info("客户端初始化中...");

        // 注册按键
        KeyBindings.register();
        ParkourAssist.register();

        // 注册信息HUD（H键切换）
        try {
            // The HUD and its sync packet receiver share one try block, so if InfoHud.register
            // throws, the receiver is never registered either.
            InfoHud.register();
            com.renbevo.network.PlaytimeSyncPacket.registerClient();
            RenbeVoMod.LOGGER.info("✓ 信息HUD已注册 (H键切换显示)");
        } catch (Exception e) {
            RenbeVoMod.LOGGER.error("信息HUD注册失败", e);
        }

        // 注册伤害指示器
        try {
            // As with the HUD, a failure in DamageIndicator.register also skips registering its
            // packet receiver.
            DamageIndicator.register();
            com.renbevo.network.DamageIndicatorPacket.registerClientReceiver();
            RenbeVoMod.LOGGER.info("✓ 伤害指示器已注册");
        } catch (Exception e) {
            RenbeVoMod.LOGGER.error("伤害指示器注册失败", e);
        }

        // 进服开始计时、离服停止计时
        net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.JOIN.register(
            (handler, sender, client) -> SessionTimer.start());
        // The timer is started by the join event and stopped by the disconnect event, so it only
        // runs while the client is connected to a server.
        net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.DISCONNECT.register(
            (handler, client) -> SessionTimer.stop());

        // 注册物品栏游玩时长浮层
        try {
            // Guarded separately so an overlay failure does not stop the renderers registered
            // below.
            InventoryPlayTimeOverlay.register();
            RenbeVoMod.LOGGER.info("✓ 物品栏游玩时长浮层已注册");
        } catch (Exception e) {
            RenbeVoMod.LOGGER.error("物品栏游玩时长浮层注册失败", e);
        }

        // 注册实体渲染器
        registerEntityRenderers();

        // 注册方块实体渲染器（伪装陷阱门）
        try {
            // The renderer is keyed by the block entity type object, so
            // ModBlockEntities.CAMOUFLAGE_TRAPDOOR_ENTITY must already hold the registered type
            // when this line runs.
            net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry.register(
                ModBlockEntities.CAMOUFLAGE_TRAPDOOR_ENTITY,
                com.renbevo.client.CamouflageTrapdoorBlockEntityRenderer::new);
            RenbeVoMod.LOGGER.info("✓ 注册伪装方块渲染器");
        } catch (Exception e) {
            RenbeVoMod.LOGGER.error("伪装方块渲染器注册失败", e);
        }

        // Reached even if guarded groups failed, since their exceptions were caught and logged
        // above.
        RenbeVoMod.LOGGER.info("客户端初始化完成! (含实体渲染器修复)");
    }

    /**
     * Each call binds one entity type to a factory that receives the renderer context later; an
     * entity type the mod spawns without an entry here has no renderer on the client.
     */
    private void registerEntityRenderers() {
        RenbeVoMod.LOGGER.info("注册实体渲染器...");

        // ============ TNT ============
        EntityRendererRegistry.register(ModEntities.MINING_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.MINING_TNT_2_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.MINING_TNT_3_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.HARVEST_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.LIGHTING_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.BUILDER_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.FREEZE_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.BOILING_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.BLOCK_SWAP_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.SEASON_CYCLE_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.TAME_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.DANCE_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.SHRINK_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.GROW_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.FIREWORK_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.SONIC_BOOM_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.FUNNY_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.PIXELATE_TNT_ENTITY, class_956::new);

        // ============ 另外7种TNT ============
        EntityRendererRegistry.register(ModEntities.CLONE_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.REWIND_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.PORTAL_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.SLOW_TIME_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.RAINBOW_CHAIN_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.DOMINO_TNT_ENTITY, class_956::new);
        EntityRendererRegistry.register(ModEntities.NUKE_TNT_ENTITY, class_956::new);

        // ============ TNT_4 ============
        EntityRendererRegistry.register(ModEntities.MINING_TNT4_ENTITY, class_956::new);

        // ============ 矿车与载具实体（复用MinecartRenderer） ============
        EntityRendererRegistry.register(ModEntities.OFFROAD_MINECART,
            ctx -> new class_925(ctx, class_5602.field_27614));
        // The three minecarts and the three ModVehicles types all build class_925 with the same
        // class_5602.field_27614 argument, so planes, trains and road vehicles use the minecart
        // renderer named by the section comment with one shared layer.
        EntityRendererRegistry.register(ModEntities.MULTISEAT_MINECART,
            ctx -> new class_925(ctx, class_5602.field_27614));
        EntityRendererRegistry.register(ModEntities.FLYING_MINECART,
            ctx -> new class_925(ctx, class_5602.field_27614));
        EntityRendererRegistry.register(ModVehicles.ROAD_VEHICLE,
            ctx -> new class_925(ctx, class_5602.field_27614));
        EntityRendererRegistry.register(ModVehicles.PLANE,
            ctx -> new class_925(ctx, class_5602.field_27614));
        EntityRendererRegistry.register(ModVehicles.TRAIN,
            ctx -> new class_925(ctx, class_5602.field_27614));

        // ============ 生物实体 ============
        EntityRendererRegistry.register(ModEntities.MINER,
            ctx -> new GenericBipedRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/miner.png")));
        // GOLDEN_SOLDIER is registered from LingxiaoRegistry rather than ModEntities. Texture
        // paths resolve in the renbevo namespace under textures/entity/, and each file must
        // exist in the mod's assets or the entity shows the missing texture.
        EntityRendererRegistry.register(LingxiaoRegistry.GOLDEN_SOLDIER,
            ctx -> new GenericBipedRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golden_soldier.png")));

        // NPC助手（复用GenericBipedRenderer）
        EntityRendererRegistry.register(ModEntities.NPC_HELPER,
            ctx -> new GenericBipedRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/npc_helper.png")));

        // ============ 傀儡（GolemRenderer） ============
        EntityRendererRegistry.register(ModEntities.BEDROCK_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/bedrock_golem.png")));
        // Each golem gets its own GolemRenderer instance; only the texture path under
        // textures/entity/golem/ differs, and the identifier is built each time the factory runs.
        EntityRendererRegistry.register(ModEntities.DIAMOND_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/diamond_golem.png")));
        EntityRendererRegistry.register(ModEntities.EMERALD_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/emerald_golem.png")));
        EntityRendererRegistry.register(ModEntities.GOLD_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/gold_golem.png")));
        EntityRendererRegistry.register(ModEntities.LAVA_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/lava_golem.png")));
        EntityRendererRegistry.register(ModEntities.OBSIDIAN_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/obsidian_golem.png")));
        EntityRendererRegistry.register(ModEntities.ICE_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/ice_golem.png")));
        EntityRendererRegistry.register(ModEntities.NETHERITE_GOLEM,
            ctx -> new GolemRenderer<>(ctx,
                new class_2960("renbevo", "textures/entity/golem/netherite_golem.png")));

        // ============ 石头船 ============
        EntityRendererRegistry.register(ModEntities.STONE_BOAT, StoneBoatRenderer::new);

        // ============ 投射物（原版FlyingItem渲染） ============
        EntityRendererRegistry.register(ModEntities.WIND_CHARGE, class_953::new);
        // The constructor reference class_953::new is shared by three projectile types drawn from
        // two registries, ModEntities and ModGuns.
        EntityRendererRegistry.register(ModEntities.RAILGUN_PROJECTILE, class_953::new);
        // 枪械子弹同样使用FlyingItem渲染
        EntityRendererRegistry.register(ModGuns.BULLET_ENTITY, class_953::new);

        // The counts in this message are fixed text, not derived from the registrations above, so
        // they must be edited by hand when entries change.
        RenbeVoMod.LOGGER.info("✓ 已注册 44 个实体渲染器 (28 TNT + 3 矿车 + 3 生物 + 8 傀儡 + 1 石头船 + 1 风弹)");
    }
}
