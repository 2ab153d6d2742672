/*
 * Creates the mod's entity types and puts each into the game's entity registry under a renbevo id.
 * Every public field is set by a static initializer that calls a group helper (tnt, minecart or
 * golem) or the generic register directly. The helpers only fix the class and hitbox, so all types
 * go through one builder with one category constant. The fields run in textual order the first
 * time the class is touched, and each field keeps the type that registration returns.
 */
package com.renbevo;

import com.renbevo.entity.RailgunProjectileEntity;
import com.renbevo.entity.minecart.AdvancedMinecartEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1439;
import net.minecraft.class_1541;
import net.minecraft.class_1646;
import net.minecraft.class_1680;
import net.minecraft.class_1690;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * 实体类型注册：26 种 TNT、3 种矿车、矿工与 NPC 助手、8 种傀儡、石头船、风弹、轨道炮弹体。
 * <p>
 * The mod's own entity classes for these types are not in this source (only RailgunProjectileEntity and
 * AdvancedMinecartEntity are), so the others use a vanilla class that fits their renderer in RenbeVoModClient:
 * TntEntity, the villager for the two NPCs, the iron golem, the boat and the snowball. All types are
 * registered when this class first loads.
 */
public class ModEntities {

    // ============ TNT ============
    public static final class_1299<class_1541> MINING_TNT_ENTITY = tnt("mining_tnt");
    /**
     * The TNT fields repeat the first one's pattern: only the name changes, and it becomes the id
     * renbevo:<name>, so a new field needs a name no other type here uses.
     */
    public static final class_1299<class_1541> MINING_TNT_2_ENTITY = tnt("mining_tnt_2");
    public static final class_1299<class_1541> MINING_TNT_3_ENTITY = tnt("mining_tnt_3");
    public static final class_1299<class_1541> HARVEST_TNT_ENTITY = tnt("harvest_tnt");
    public static final class_1299<class_1541> LIGHTING_TNT_ENTITY = tnt("lighting_tnt");
    public static final class_1299<class_1541> BUILDER_TNT_ENTITY = tnt("builder_tnt");
    public static final class_1299<class_1541> FREEZE_TNT_ENTITY = tnt("freeze_tnt");
    public static final class_1299<class_1541> BOILING_TNT_ENTITY = tnt("boiling_tnt");
    public static final class_1299<class_1541> BLOCK_SWAP_TNT_ENTITY = tnt("block_swap_tnt");
    public static final class_1299<class_1541> SEASON_CYCLE_TNT_ENTITY = tnt("season_cycle_tnt");
    public static final class_1299<class_1541> TAME_TNT_ENTITY = tnt("tame_tnt");
    public static final class_1299<class_1541> DANCE_TNT_ENTITY = tnt("dance_tnt");
    public static final class_1299<class_1541> SHRINK_TNT_ENTITY = tnt("shrink_tnt");
    public static final class_1299<class_1541> GROW_TNT_ENTITY = tnt("grow_tnt");
    public static final class_1299<class_1541> FIREWORK_TNT_ENTITY = tnt("firework_tnt");
    public static final class_1299<class_1541> SONIC_BOOM_TNT_ENTITY = tnt("sonic_boom_tnt");
    public static final class_1299<class_1541> FUNNY_TNT_ENTITY = tnt("funny_tnt");
    public static final class_1299<class_1541> PIXELATE_TNT_ENTITY = tnt("pixelate_tnt");
    public static final class_1299<class_1541> CLONE_TNT_ENTITY = tnt("clone_tnt");
    public static final class_1299<class_1541> REWIND_TNT_ENTITY = tnt("rewind_tnt");
    public static final class_1299<class_1541> PORTAL_TNT_ENTITY = tnt("portal_tnt");
    public static final class_1299<class_1541> SLOW_TIME_TNT_ENTITY = tnt("slow_time_tnt");
    public static final class_1299<class_1541> RAINBOW_CHAIN_TNT_ENTITY = tnt("rainbow_chain_tnt");
    public static final class_1299<class_1541> DOMINO_TNT_ENTITY = tnt("domino_tnt");
    public static final class_1299<class_1541> NUKE_TNT_ENTITY = tnt("nuke_tnt");
    public static final class_1299<class_1541> MINING_TNT4_ENTITY = tnt("mining_tnt4");

    // ============ 矿车 ============
    public static final class_1299<AdvancedMinecartEntity> OFFROAD_MINECART = minecart("offroad_minecart");
    /**
     * Same minecart class and 0.98 by 0.7 box as the off-road cart; only the id differs.
     */
    public static final class_1299<AdvancedMinecartEntity> MULTISEAT_MINECART = minecart("multiseat_minecart");
    public static final class_1299<AdvancedMinecartEntity> FLYING_MINECART = minecart("flying_minecart");

    // ============ 生物 ============
    public static final class_1299<class_1646> MINER = register("miner", class_1646::new, 0.6f, 1.95f);
    /**
     * Reuses the miner's villager class and 0.6 by 1.95 box, so the two differ only by id.
     */
    public static final class_1299<class_1646> NPC_HELPER = register("npc_helper", class_1646::new, 0.6f, 1.95f);

    // ============ 傀儡 ============
    public static final class_1299<class_1439> BEDROCK_GOLEM = golem("bedrock_golem");
    /**
     * The golem types all pass through golem(), sharing the iron golem class and one 1.4 by 2.7
     * box.
     */
    public static final class_1299<class_1439> DIAMOND_GOLEM = golem("diamond_golem");
    public static final class_1299<class_1439> EMERALD_GOLEM = golem("emerald_golem");
    public static final class_1299<class_1439> GOLD_GOLEM = golem("gold_golem");
    public static final class_1299<class_1439> LAVA_GOLEM = golem("lava_golem");
    public static final class_1299<class_1439> OBSIDIAN_GOLEM = golem("obsidian_golem");
    public static final class_1299<class_1439> ICE_GOLEM = golem("ice_golem");
    public static final class_1299<class_1439> NETHERITE_GOLEM = golem("netherite_golem");

    // ============ 石头船与投射物 ============
    public static final class_1299<class_1690> STONE_BOAT = register("stone_boat", class_1690::new, 1.375f, 0.5625f);
    public static final class_1299<class_1680> WIND_CHARGE = register("wind_charge", class_1680::new, 0.25f, 0.25f);
    /**
     * Unlike the wind charge above, this type uses the mod's own projectile class, though it
     * shares the 0.25 cube box.
     */
    public static final class_1299<RailgunProjectileEntity> RAILGUN_PROJECTILE =
            register("railgun_projectile", RailgunProjectileEntity::new, 0.25f, 0.25f);

    /**
     * Fixes TntEntity's constructor and a 0.98 cube hitbox, so each TNT field passes only its
     * name.
     */
    private static class_1299<class_1541> tnt(String name) {
        return register(name, class_1541::new, 0.98f, 0.98f);
    }

    /**
     * The constructor reference resolves to the two-argument (type, world) form, which is the form
     * the entity factory takes.
     */
    private static class_1299<AdvancedMinecartEntity> minecart(String name) {
        return register(name, AdvancedMinecartEntity::new, 0.98f, 0.7f);
    }

    /**
     * Iron golem class with a box 1.4 wide and 2.7 tall for every golem id.
     */
    private static class_1299<class_1439> golem(String name) {
        return register(name, class_1439::new, 1.4f, 2.7f);
    }

    /**
     * The factory is the constructor the game calls with the type and world to create an instance,
     * and width and height set the hitbox in blocks. The registered type is returned, so the
     * calling field holds the same object that sits in the registry.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory,
                                                                float width, float height) {
        // One category constant serves every type in this class, so changing it here changes all
        // of them.
        return class_2378.method_10230(class_7923.field_41177, new class_2960("renbevo", name),
                FabricEntityTypeBuilder.create(class_1311.field_17715, factory)
                        .dimensions(class_4048.method_18385(width, height))
                        .build());
    }

    /**
     * Only logs. The types are registered when this call triggers the class's static initializers.
     */
    public static void register() {
        // The counts in this message are written by hand: 26 + 3 + 2 + 8 + 1 + 2 = 42 matches the
        // fields now, but adding or removing a type needs the text updated too.
        RenbeVoMod.LOGGER.info("实体注册完成! (26 TNT + 3 矿车 + 2 生物 + 8 傀儡 + 1 石头船 + 2 投射物)");
    }
}
