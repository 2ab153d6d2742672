/*
 * Creates this mod's functional blocks and their block items, and registers each under the renbevo
 * namespace. Every public static field passes a settings chain to registerBlock or
 * registerBlockItem while the class initializes. Java runs these initializers top to bottom, so
 * each block field is set before the item field that wraps it. Each item uses the same name string
 * as its block. The first use of the class, such as a call to register(), runs all of these
 * registrations; register() itself only writes a log line.
 */
package com.renbevo;

import com.renbevo.block.TradingPostBlock;
import com.renbevo.block.functional.AutoBreederBlock;
import com.renbevo.block.functional.AutoCraftingTableBlock;
import com.renbevo.block.functional.AutoFurnaceBlock;
import com.renbevo.block.functional.AutoSorterBlock;
import com.renbevo.block.functional.ChunkLoaderBlock;
import com.renbevo.block.functional.DisassemblyTableBlock;
import com.renbevo.block.functional.ElevatorBlock;
import com.renbevo.block.functional.ExperienceStorageBlock;
import com.renbevo.block.functional.InfiniteLavaSourceBlock;
import com.renbevo.block.functional.InfiniteWaterSourceBlock;
import com.renbevo.block.functional.ItemCollectorBlock;
import com.renbevo.block.functional.LifeCrystalBlock;
import com.renbevo.block.functional.MagnetBlock;
import com.renbevo.block.functional.MobFarmBoosterBlock;
import com.renbevo.block.functional.PeaceLampBlock;
import com.renbevo.block.functional.RemoteRedstoneBlock;
import com.renbevo.block.functional.SuperBeaconBlock;
import com.renbevo.block.functional.TeleportBeaconBlock;
import com.renbevo.block.functional.TimeControllerBlock;
import com.renbevo.block.functional.TimeDilationBlock;
import com.renbevo.block.functional.WeatherControllerBlock;
import com.renbevo.block.functional.XPBoosterBlock;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * 功能方块注册
 */
public class ModFunctionalBlocks {

    // ========== 原有14个 ==========

    public static final class_2248 ELEVATOR_BLOCK = registerBlock(
        "elevator_block",
        new ElevatorBlock(FabricBlockSettings.copyOf(class_2246.field_10446)
            .strength(0.8f))
    );

    /**
     * Each block here starts from FabricBlockSettings.copyOf on a vanilla block in class_2246 and
     * overrides only what is chained after it. Anything not chained, including the light level on
     * this block, comes from the copied block.
     */
    public static final class_2248 ITEM_COLLECTOR = registerBlock(
        "item_collector",
        new ItemCollectorBlock(FabricBlockSettings.copyOf(class_2246.field_10312)
            .strength(3.0f))
    );

    /**
     * strength(5.0f) sets hardness and blast resistance to the same 5.0. luminance(7) replaces any
     * copied light setting with a constant, so every state of this block gives 7.
     */
    public static final class_2248 EXPERIENCE_STORAGE = registerBlock(
        "experience_storage",
        new ExperienceStorageBlock(FabricBlockSettings.copyOf(class_2246.field_10234)
            .strength(5.0f)
            .luminance(7))
    );

    /**
     * The chained luminance(13) overrides the copied block's light setting, so the auto furnace
     * gives 13 in all of its states whatever the copied block defines.
     */
    public static final class_2248 AUTO_FURNACE = registerBlock(
        "auto_furnace",
        new AutoFurnaceBlock(FabricBlockSettings.copyOf(class_2246.field_10181)
            .strength(3.5f)
            .luminance(13))
    );

    /**
     * This block has no luminance call, so it keeps the light level of the copied block. Adding
     * one would replace it, as on the furnace above.
     */
    public static final class_2248 AUTO_CRAFTING_TABLE = registerBlock(
        "auto_crafting_table",
        new AutoCraftingTableBlock(FabricBlockSettings.copyOf(class_2246.field_9980)
            .strength(2.5f))
    );

    /**
     * The water and lava sources share strength 2.8. They differ only in the copied block and the
     * light level: 3 here and 15 on the next field.
     */
    public static final class_2248 INFINITE_WATER_SOURCE = registerBlock(
        "infinite_water_source",
        new InfiniteWaterSourceBlock(FabricBlockSettings.copyOf(class_2246.field_10384)
            .strength(2.8f)
            .luminance(3))
    );

    /**
     * 15 is the top of the 0–15 light range. The teleport beacon and the peace lamp use the same
     * value.
     */
    public static final class_2248 INFINITE_LAVA_SOURCE = registerBlock(
        "infinite_lava_source",
        new InfiniteLavaSourceBlock(FabricBlockSettings.copyOf(class_2246.field_10092)
            .strength(2.8f)
            .luminance(15))
    );

    /**
     * The weather controller, like the crafting table and item collector, has no luminance call
     * and takes its light from the copied block.
     */
    public static final class_2248 WEATHER_CONTROLLER = registerBlock(
        "weather_controller",
        new WeatherControllerBlock(FabricBlockSettings.copyOf(class_2246.field_10429)
            .strength(2.0f))
    );

    /**
     * Chain order does not matter for these two calls: strength and luminance set separate
     * properties, so swapping them gives the same settings.
     */
    public static final class_2248 TIME_CONTROLLER = registerBlock(
        "time_controller",
        new TimeControllerBlock(FabricBlockSettings.copyOf(class_2246.field_10205)
            .strength(3.0f)
            .luminance(7))
    );

    /**
     * Teleport beacon with strength 3.0 and light 15. The mob farm booster and super beacon
     * further down copy the same vanilla block, field_10327, through a different settings builder.
     */
    public static final class_2248 TELEPORT_BEACON = registerBlock(
        "teleport_beacon",
        new TeleportBeaconBlock(FabricBlockSettings.copyOf(class_2246.field_10327)
            .strength(3.0f)
            .luminance(15))
    );

    /**
     * The disassembly table copies field_16337 and changes only strength, to 2.0, so its light
     * also comes from that block.
     */
    public static final class_2248 DISASSEMBLY_TABLE = registerBlock(
        "disassembly_table",
        new DisassemblyTableBlock(FabricBlockSettings.copyOf(class_2246.field_16337)
            .strength(2.0f))
    );

    /**
     * At 0.3 the peace lamp has the lowest strength in this class, so it breaks fastest and
     * resists explosions least, while still giving full light 15.
     */
    public static final class_2248 PEACE_LAMP = registerBlock(
        "peace_lamp",
        new PeaceLampBlock(FabricBlockSettings.copyOf(class_2246.field_10174)
            .strength(0.3f)
            .luminance(15))
    );

    /**
     * The chunk loader and the experience storage are the only blocks here with strength 5.0, the
     * highest value in this class.
     */
    public static final class_2248 CHUNK_LOADER = registerBlock(
        "chunk_loader",
        new ChunkLoaderBlock(FabricBlockSettings.copyOf(class_2246.field_10471)
            .strength(5.0f)
            .luminance(10))
    );

    /**
     * Unlike the constant light values elsewhere, this lambda reads each state's POWERED property
     * through method_11654. It gives 15 when POWERED is true and 0 when it is false, so the block
     * lights up only while powered. RemoteRedstoneBlock must declare POWERED among its states for
     * this read.
     */
    public static final class_2248 REMOTE_REDSTONE_BLOCK = registerBlock(
        "remote_redstone_block",
        new RemoteRedstoneBlock(FabricBlockSettings.copyOf(class_2246.field_10002)
            .strength(2.0f)
            .luminance(state -> state.method_11654(RemoteRedstoneBlock.POWERED) ? 15 : 0))
    );

    // ========== BlockItem注册 ==========

    public static final class_1792 ELEVATOR_BLOCK_ITEM = registerBlockItem(
        "elevator_block",
        new class_1747(ELEVATOR_BLOCK, new FabricItemSettings().rarity(class_1814.field_8907))
    );

    /**
     * class_1747 wraps the block held in ITEM_COLLECTOR, which is initialized earlier in the file
     * and so is already set here. Moving an item field above its block field would pass null.
     */
    public static final class_1792 ITEM_COLLECTOR_ITEM = registerBlockItem(
        "item_collector",
        new class_1747(ITEM_COLLECTOR, new FabricItemSettings().rarity(class_1814.field_8907))
    );

    /**
     * The item name repeats the block name, so block and item share one id,
     * renbevo:experience_storage. A different string here would register the item under its
     * own separate id.
     */
    public static final class_1792 EXPERIENCE_STORAGE_ITEM = registerBlockItem(
        "experience_storage",
        new class_1747(EXPERIENCE_STORAGE, new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /**
     * The items from experience storage through the lava source share rarity field_8903, while the
     * elevator and item collector items use field_8907. Rarity is an item setting and does not
     * change the placed block.
     */
    public static final class_1792 AUTO_FURNACE_ITEM = registerBlockItem(
        "auto_furnace",
        new class_1747(AUTO_FURNACE, new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /**
     * The item name auto_crafting_table matches the block name, and the item wraps
     * AUTO_CRAFTING_TABLE, which is already set above.
     */
    public static final class_1792 AUTO_CRAFTING_TABLE_ITEM = registerBlockItem(
        "auto_crafting_table",
        new class_1747(AUTO_CRAFTING_TABLE, new FabricItemSettings().rarity(class_1814.field_8903))
    );

    public static final class_1792 INFINITE_WATER_SOURCE_ITEM = registerBlockItem(
        "infinite_water_source",
        new class_1747(INFINITE_WATER_SOURCE, new FabricItemSettings().rarity(class_1814.field_8903))
    );

    public static final class_1792 INFINITE_LAVA_SOURCE_ITEM = registerBlockItem(
        "infinite_lava_source",
        new class_1747(INFINITE_LAVA_SOURCE, new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /**
     * The weather controller, time controller, teleport beacon, peace lamp and chunk loader items
     * all use rarity field_8904.
     */
    public static final class_1792 WEATHER_CONTROLLER_ITEM = registerBlockItem(
        "weather_controller",
        new class_1747(WEATHER_CONTROLLER, new FabricItemSettings().rarity(class_1814.field_8904))
    );

    public static final class_1792 TIME_CONTROLLER_ITEM = registerBlockItem(
        "time_controller",
        new class_1747(TIME_CONTROLLER, new FabricItemSettings().rarity(class_1814.field_8904))
    );

    public static final class_1792 TELEPORT_BEACON_ITEM = registerBlockItem(
        "teleport_beacon",
        new class_1747(TELEPORT_BEACON, new FabricItemSettings().rarity(class_1814.field_8904))
    );

    /**
     * The disassembly table item uses rarity field_8907, the same as the elevator and item
     * collector items.
     */
    public static final class_1792 DISASSEMBLY_TABLE_ITEM = registerBlockItem(
        "disassembly_table",
        new class_1747(DISASSEMBLY_TABLE, new FabricItemSettings().rarity(class_1814.field_8907))
    );

    public static final class_1792 PEACE_LAMP_ITEM = registerBlockItem(
        "peace_lamp",
        new class_1747(PEACE_LAMP, new FabricItemSettings().rarity(class_1814.field_8904))
    );

    public static final class_1792 CHUNK_LOADER_ITEM = registerBlockItem(
        "chunk_loader",
        new class_1747(CHUNK_LOADER, new FabricItemSettings().rarity(class_1814.field_8904))
    );

    /**
     * The remote redstone item's settings carry only a rarity. The lighting that depends on
     * POWERED is set entirely on the block's settings.
     */
    public static final class_1792 REMOTE_REDSTONE_BLOCK_ITEM = registerBlockItem(
        "remote_redstone_block",
        new class_1747(REMOTE_REDSTONE_BLOCK, new FabricItemSettings().rarity(class_1814.field_8903))
    );

    // ========== 新增方块 ==========

    public static final class_2248 TRADING_POST_BLOCK = registerBlock(
        "trading_post",
        new TradingPostBlock(
            class_4970.class_2251.method_9630(class_2246.field_9980)
                .method_9632(3.5f)
                .method_29292()
                .method_9631(state -> 4)
        )
    );

    /**
     * This field comes right after TRADING_POST_BLOCK, so that block is already set when the item
     * wraps it. From the trading post on, blocks build their settings with
     * class_4970.class_2251.method_9630 instead of FabricBlockSettings.copyOf. They still go
     * through the same two helpers, so their ids stay in the renbevo namespace.
     */
    public static final class_1792 TRADING_POST_ITEM = registerBlockItem(
        "trading_post",
        new class_1747(TRADING_POST_BLOCK,
            new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /** 怪物农场加速器（亮度7） */
    public static final class_2248 MOB_FARM_BOOSTER = registerBlock(
        "mob_farm_booster",
        new MobFarmBoosterBlock(
            class_4970.class_2251.method_9630(class_2246.field_10327)
                .method_9632(3.0f)
                .method_9631(s -> 7)
        )
    );

    /** 注册怪物农场加速器BlockItem */
    public static final class_1792 MOB_FARM_BOOSTER_ITEM = registerBlockItem(
        "mob_farm_booster",
        new class_1747(MOB_FARM_BOOSTER,
            new FabricItemSettings().rarity(class_1814.field_8904))
    );

    /** 超级信标（亮度15） */
    public static final class_2248 SUPER_BEACON = registerBlock(
        "super_beacon",
        new SuperBeaconBlock(
            class_4970.class_2251.method_9630(class_2246.field_10327)
                .method_9632(3.0f)
                .method_36558(6E06f)
                .method_9631(s -> 15)
        )
    );

    /** 注册超级信标BlockItem */
    public static final class_1792 SUPER_BEACON_ITEM = registerBlockItem(
        "super_beacon",
        new class_1747(SUPER_BEACON,
            new FabricItemSettings().rarity(class_1814.field_8904))
    );

    /** 自动繁殖器（亮度5） */
    public static final class_2248 AUTO_BREEDER = registerBlock(
        "auto_breeder",
        new AutoBreederBlock(
            class_4970.class_2251.method_9630(class_2246.field_10359)
                .method_9632(2.0f)
                .method_9631(s -> 5)
        )
    );

    /** 注册自动繁殖器BlockItem */
    public static final class_1792 AUTO_BREEDER_ITEM = registerBlockItem(
        "auto_breeder",
        new class_1747(AUTO_BREEDER,
            new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /** 磁力方块（亮度4） */
    public static final class_2248 MAGNET_BLOCK = registerBlock(
        "magnet_block",
        new MagnetBlock(
            class_4970.class_2251.method_9630(class_2246.field_10085)
                .method_9632(3.0f)
                .method_9631(s -> 4)
        )
    );

    /** 注册磁力方块BlockItem */
    public static final class_1792 MAGNET_BLOCK_ITEM = registerBlockItem(
        "magnet_block",
        new class_1747(MAGNET_BLOCK,
            new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /** 生命水晶方块（亮度15） */
    public static final class_2248 LIFE_CRYSTAL_BLOCK = registerBlock(
        "life_crystal_block",
        new LifeCrystalBlock(
            class_4970.class_2251.method_9630(class_2246.field_10002)
                .method_9632(2.0f)
                .method_9631(s -> 15)
        )
    );

    /** 注册生命水晶方块BlockItem */
    public static final class_1792 LIFE_CRYSTAL_BLOCK_ITEM = registerBlockItem(
        "life_crystal_block",
        new class_1747(LIFE_CRYSTAL_BLOCK,
            new FabricItemSettings().rarity(class_1814.field_8903))
    );

    /** 时间膨胀方块（亮度8） */
    public static final class_2248 TIME_DILATION_BLOCK = registerBlock(
        "time_dilation_block",
        new TimeDilationBlock(
            class_4970.class_2251.method_9630(class_2246.field_10234)
                .method_9632(3.0f)
                .method_9631(s -> 8)
        )
    );

    /** 注册时间膨胀方块BlockItem */
    public static final class_1792 TIME_DILATION_BLOCK_ITEM = registerBlockItem(
        "time_dilation_block",
        new class_1747(TIME_DILATION_BLOCK,
            new FabricItemSettings().rarity(class_1814.field_8904))
    );

    /** 自动分拣方块 */
    public static final class_2248 AUTO_SORTER_BLOCK = registerBlock(
        "auto_sorter_block",
        new AutoSorterBlock(
            class_4970.class_2251.method_9630(class_2246.field_10312)
                .method_9632(3.0f)
        )
    );

    /** 注册自动分拣方块BlockItem */
    public static final class_1792 AUTO_SORTER_BLOCK_ITEM = registerBlockItem(
        "auto_sorter_block",
        new class_1747(AUTO_SORTER_BLOCK,
            new FabricItemSettings().rarity(class_1814.field_8907))
    );

    /** XP加成方块（亮度10） */
    public static final class_2248 XP_BOOSTER_BLOCK = registerBlock(
        "xp_booster_block",
        new XPBoosterBlock(
            class_4970.class_2251.method_9630(class_2246.field_10205)
                .method_9632(2.0f)
                .method_9631(s -> 10)
        )
    );

    /** 注册XP加成方块BlockItem */
    public static final class_1792 XP_BOOSTER_BLOCK_ITEM = registerBlockItem(
        "xp_booster_block",
        new class_1747(XP_BOOSTER_BLOCK,
            new FabricItemSettings().rarity(class_1814.field_8903))
    );

    // ========== 注册辅助方法 ==========

    private static class_2248 registerBlock(String name, class_2248 block) {
        // Every name goes into the renbevo namespace, so "auto_furnace" becomes
        // renbevo:auto_furnace. The name must be a valid identifier path (lowercase letters,
        // digits, _ - . /), or building the identifier throws. The registered object is returned,
        // so each field holds the same instance the registry holds.
        return class_2378.method_10230(class_7923.field_41175,
            new class_2960("renbevo", name), block);
    }

    /**
     * Item version of registerBlock, with the same renbevo namespace and name rules. It registers
     * into class_7923.field_41178 instead of field_41175, so a block and its item can be given the
     * same name.
     */
    private static class_1792 registerBlockItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178,
            new class_2960("renbevo", name), item);
    }

    /**
     * Only logs. The registrations run in the static field initializers, which Java executes when
     * this class is first initialized, and calling this static method is one way to start that.
     */
    public static void register() {
        // By the time this body runs, every field initializer above has completed, because class
        // initialization finishes before a static method body executes.
        RenbeVoMod.LOGGER.info("功能方块注册完成! (19个 = 14旧 + 5新v27)");
    }
}
