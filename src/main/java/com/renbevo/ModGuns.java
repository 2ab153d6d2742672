/*
 * Builds the gun items, a shared bullet item and the bullet entity type, and adds them to the game
 * registries. The entity type is registered as soon as the class initializes. The items are only
 * constructed in static fields and reach the item registry when register() runs. Each gun takes
 * its durability from its GunType constant and its rarity from the choice made here. register()
 * finishes by calling GunConfig.load().
 */
package com.renbevo;

import com.renbevo.entity.gun.BulletEntity;
import com.renbevo.item.gun.GunConfig;
import com.renbevo.item.gun.GunItem;
import com.renbevo.item.gun.GunType;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * 枪械注册
 */
public class ModGuns {

    // ==================== 子弹（通用） ====================

    public static final class_1792 BULLET = new class_1792(
            new FabricItemSettings()
                    .maxCount(64)
    );

    // ==================== 基础5把枪 ====================

    public static final class_1792 GUN_PISTOL = new GunItem(
            GunType.PISTOL,
            new FabricItemSettings()
                    .maxDamage(GunType.PISTOL.maxDamage)
                    .rarity(class_1814.field_8907)
    );

    /**
     * Each gun reads maxDamage from the same GunType constant it passes to GunItem, so both
     * references must name the same constant. Setting maxDamage in item settings also limits the
     * stack size to one, so guns do not stack, unlike the bullet at 64.
     */
    public static final class_1792 GUN_SMG = new GunItem(
            GunType.SMG,
            new FabricItemSettings()
                    .maxDamage(GunType.SMG.maxDamage)
                    .rarity(class_1814.field_8907)
    );

    /**
     * Rarity is chosen per gun here, not taken from GunType. The rifle, shotgun, magnum, machine
     * gun, akimbo and auto shotgun use field_8903.
     */
    public static final class_1792 GUN_RIFLE = new GunItem(
            GunType.RIFLE,
            new FabricItemSettings()
                    .maxDamage(GunType.RIFLE.maxDamage)
                    .rarity(class_1814.field_8903)
    );

    public static final class_1792 GUN_SHOTGUN = new GunItem(
            GunType.SHOTGUN,
            new FabricItemSettings()
                    .maxDamage(GunType.SHOTGUN.maxDamage)
                    .rarity(class_1814.field_8903)
    );

    /**
     * The sniper, laser, cannon, RPG, minigun and heavy sniper share field_8904. The pistol and
     * SMG are the only guns on field_8907.
     */
    public static final class_1792 GUN_SNIPER = new GunItem(
            GunType.SNIPER,
            new FabricItemSettings()
                    .maxDamage(GunType.SNIPER.maxDamage)
                    .rarity(class_1814.field_8904)
    );

    // ==================== 新增枪械 ====================

    public static final class_1792 GUN_MAGNUM = new GunItem(
            GunType.MAGNUM,
            new FabricItemSettings()
                    .maxDamage(GunType.MAGNUM.maxDamage)
                    .rarity(class_1814.field_8903)
    );

    public static final class_1792 GUN_MACHINE_GUN = new GunItem(
            GunType.MACHINE_GUN,
            new FabricItemSettings()
                    .maxDamage(GunType.MACHINE_GUN.maxDamage)
                    .rarity(class_1814.field_8903)
    );

    public static final class_1792 GUN_LASER = new GunItem(
            GunType.LASER,
            new FabricItemSettings()
                    .maxDamage(GunType.LASER.maxDamage)
                    .rarity(class_1814.field_8904)
    );

    public static final class_1792 GUN_CANNON = new GunItem(
            GunType.CANNON,
            new FabricItemSettings()
                    .maxDamage(GunType.CANNON.maxDamage)
                    .rarity(class_1814.field_8904)
    );

    public static final class_1792 GUN_RPG = new GunItem(
            GunType.RPG,
            new FabricItemSettings()
                    .maxDamage(GunType.RPG.maxDamage)
                    .rarity(class_1814.field_8904)
    );

    public static final class_1792 GUN_MINIGUN = new GunItem(
            GunType.MINIGUN,
            new FabricItemSettings()
                    .maxDamage(GunType.MINIGUN.maxDamage)
                    .rarity(class_1814.field_8904)
    );

    /**
     * The akimbo is a single item with its own GunType. Its durability comes from GunType.AKIMBO
     * and does not depend on the pistol's settings.
     */
    public static final class_1792 GUN_AKIMBO = new GunItem(
            GunType.AKIMBO,
            new FabricItemSettings()
                    .maxDamage(GunType.AKIMBO.maxDamage)
                    .rarity(class_1814.field_8903)
    );

    public static final class_1792 GUN_HEAVY_SNIPER = new GunItem(
            GunType.HEAVY_SNIPER,
            new FabricItemSettings()
                    .maxDamage(GunType.HEAVY_SNIPER.maxDamage)
                    .rarity(class_1814.field_8904)
    );

    public static final class_1792 GUN_AUTO_SHOTGUN = new GunItem(
            GunType.AUTO_SHOTGUN,
            new FabricItemSettings()
                    .maxDamage(GunType.AUTO_SHOTGUN.maxDamage)
                    .rarity(class_1814.field_8903)
    );

    // ==================== 子弹实体注册 ====================

    public static final class_1299<BulletEntity> BULLET_ENTITY = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("renbevo", "bullet"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, BulletEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeChunks(8)
                    .build()
    );

    // ==================== 注册 ====================

    private ModGuns() {}

    /**
     * Registers the items built in the fields above; until this runs they exist only as objects
     * and cannot be found by id. BULLET_ENTITY is different: it was registered during class
     * initialization, which finishes before this body runs.
     */
    public static void register() {
        // This namespace matches the one used for BULLET_ENTITY, so every id here has the form
        // renbevo:<path>, for example renbevo:gun_pistol.
        String modId = "renbevo";

        // 注册子弹物品
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "bullet"), BULLET);

        // 注册基础5把枪
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_pistol"), GUN_PISTOL);
        // Each path mirrors its field name in lower case, so GUN_SMG becomes renbevo:gun_smg.
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_smg"), GUN_SMG);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_rifle"), GUN_RIFLE);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_shotgun"), GUN_SHOTGUN);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_sniper"), GUN_SNIPER);

        // 注册新增枪械
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_magnum"), GUN_MAGNUM);
        // Multi-word names keep the underscore form, as in gun_machine_gun, so the id stays a
        // valid lower-case path.
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_machine_gun"), GUN_MACHINE_GUN);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_laser"), GUN_LASER);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_cannon"), GUN_CANNON);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_rpg"), GUN_RPG);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_minigun"), GUN_MINIGUN);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_akimbo"), GUN_AKIMBO);
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_heavy_sniper"), GUN_HEAVY_SNIPER);
        // This is the last of the fourteen gun registrations. A new GunType needs both a field
        // above and a line here, or its item is never registered.
        class_2378.method_10230(class_7923.field_41178, new class_2960(modId, "gun_auto_shotgun"), GUN_AUTO_SHOTGUN);

        // 加载枪械可调参数配置
        GunConfig.load();

        // This line is logged only after GunConfig.load() returns, so an exception thrown while
        // loading the config would skip it.
        RenbeVoMod.LOGGER.info("枪械系统注册完成! (14 把枪 + 子弹 + 子弹实体 + 可调参数配置)");
    }
}
