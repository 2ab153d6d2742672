/*
 * Keeps this mod's settings as one JSON file in the Fabric config directory and serves them to the
 * rest of the mod through static getters. load() reads the file with Gson into a ConfigData
 * instance, restores defaults for list, map and string fields that came back null, and then writes
 * the result back with save(). If the file is absent or empty, a fresh ConfigData holding every
 * default is written in its place. Every getter reads the single static config reference, so
 * values change for all callers at once when load() replaces it.
 */
package com.renbevo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    /**
     * Pretty printing writes one field per line, so the saved file stays readable and editable by
     * hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The path is resolved when the class initialises, so FabricLoader must already be running
     * before any member of this class is touched.
     */
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "xztx127.json");
    
    /**
     * Holds field-initializer defaults from class load onwards, so getters called before load()
     * see defaults rather than throwing on a null reference.
     */
    private static ConfigData config = new ConfigData();

    /**
     * Gson maps each public field to a JSON key with the same name, so renaming a field makes an
     * existing file's value for it be ignored and the default take over. Because the class has a
     * no-argument constructor, Gson starts from the initializers below, and any key missing from
     * the file keeps its default.
     */
    public static class ConfigData {
        // === 综合功能 ===
        public boolean enableUniversalTotem = false;
        /**
         * Compared by isAllowedTotemItem: the value "all" allows every item, and any other value,
         * "whitelist" included, checks universalTotemAllowedItems.
         */
        public String universalTotemMode = "whitelist";
        public List<String> universalTotemAllowedItems = new ArrayList<>(Arrays.asList(
                "minecraft:stone", "minecraft:oak_planks", "minecraft:cobblestone",
                "minecraft:iron_ingot", "minecraft:gold_ingot", "minecraft:diamond",
                "minecraft:netherite_ingot", "minecraft:totem_of_undying",
                "renbevo:rainbow_sword", "renbevo:compressed_stick_tier1",
                "renbevo:compressed_stick_tier2", "renbevo:compressed_stick_tier3"
        ));
        public boolean enableTotemEnchanting = true;
        public boolean enableRenbeVoParticles = false;
        public boolean enableSuperRenbeVoParticles = true; 
        public boolean enableZombieGodGearDrops = false;
        public boolean enableXrayEnchant = true;
        public boolean enableRandomSpeedModification = false;

        // === 坏女人战役 ===
        public boolean enableTradingPostGui = true;
        public boolean enableFlashSale = true;
        /**
         * Stored in minutes for editing and turned into ticks by getFlashSaleIntervalTicks.
         */
        public int flashSaleIntervalMinutes = 10;
        /**
         * Stored in seconds and turned into ticks by getFlashSaleDurationTicks.
         */
        public int flashSaleDurationSeconds = 60;
        /**
         * Empty by default, so no custom rate exists until one is added to the file.
         */
        public Map<String, Long> customExchangeRates = new LinkedHashMap<>(); 

        // === 伪装地狱 ===
        public boolean enableCamouflageTrapdoor = true; 
        public List<String> camouflageBlacklist = new ArrayList<>(Arrays.asList(
                "minecraft:air", "minecraft:lava", "minecraft:water", 
                "minecraft:bedrock", "minecraft:void_air", "minecraft:cave_air"
        ));

        // === 维度控制 ===
        public boolean enableZombieDimension = true;
        public boolean enableTwilightDimension = true;
        public boolean enableWoodenManDimension = true;
        // 灵霄霁世 (Lingxiao)
        public boolean enableLingxiaoDimension = true;
        // 混沌天坑 (Chaos)
        public boolean enableChaosDimension = true;
        public boolean enableDeepDarkDimension = true;
        public boolean enableMonsterCityDimension = true;

        // === 系统功能 ===
        public boolean enableUniversalArmor = true;
        public boolean enableUniversalWearableBuff = true;
        
        // 建筑代换
        public boolean enableBuildingGenerator = true;
        public int buildingGeneratorRequiredLevel = 0;
        public boolean enableBuildingVoucherSystem = true;
        public int buildingXpCost = 30;
        public boolean enableVillagerTradeRefresh = true;
        public int buildingBlocksPerTick = 50;
        
        // 综合万能TNT
        public boolean enableUniversalTNT = false;
        public double universalTNTPower = 1.0;
        public List<String> universalTNTBlacklist = new ArrayList<>(Arrays.asList(
                "minecraft:bedrock", "minecraft:air", "minecraft:void_air", "minecraft:cave_air", 
                "minecraft:water", "minecraft:lava", "minecraft:barrier", "minecraft:command_block",
                "minecraft:chain_command_block", "minecraft:repeating_command_block"
        ));

        // === 坏女人战役 ===
        public boolean enableSystemTrade = true;       
        public int systemTradeCooldownMin = 5;         
        public boolean microWorldChests = true;        
        public int microWorldChestRarity = 50;         

        // === 原神死亡系统 ===
        public boolean enableDeathItemDrop = true;
        public boolean enableDeathXpLoss = true;

        // === 公告与社交 ===
        public boolean showTitleInChat = true; 
        public boolean broadcastAchievements = true; 

        // === 怪物控制 ===
        public boolean enableGiantMonstersInCity = true; 
        public boolean enableNightRiot = false; 

        // === 轻量化信息栏 ===
        public boolean enableInfoHud = true;
        public boolean showFoodInfo = true;
        public boolean showDurability = true;
        public boolean showSpeed = true;

        // === 伤害指示悬浮字 ===
        public boolean showDamageIndicator = true;
        public int damageIndicatorDurationTicks = 30; // 默认显示 1.5 秒 (30 ticks)
        public double damageIndicatorScale = 1.5D;

        // === 极速模式 ===
        public boolean disableAttackCooldown = false; 

        // === 现实模式 ===
        public boolean enableRealityMode = true;      

        public boolean enableCustomDeathScreen = true;
    }

    /**
     * Meant to run once at startup and can be called again to reload, since it replaces the shared
     * instance. Saving after a successful read rewrites the file with every current field, so
     * fields added to ConfigData appear in an older file with their defaults.
     */
    public static void load() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
                // Gson returns null for an empty file, and that case falls through to the default
                // path below.
                if (loaded != null) {
                    config = loaded;
                    // Must run before save() so that restored defaults are written to disk rather
                    // than nulls.
                    fillMissingDefaults(); 
                    save();
                    return;
                }
            } catch (IOException e) {
                // A read error is only printed. Execution continues to the default path, which
                // replaces the in-memory settings with defaults and overwrites the file.
                e.printStackTrace();
            }
        }
        config = new ConfigData();
        save();
    }
    
    /**
     * Only reference fields are checked, because a JSON null can leave a list, map or string null,
     * while primitive fields always hold a value. A fresh ConfigData supplies the defaults, so
     * each restored collection is a new object that is not shared with any other instance.
     */
    private static void fillMissingDefaults() {
        ConfigData def = new ConfigData();
        if (config.universalTotemAllowedItems == null) config.universalTotemAllowedItems = def.universalTotemAllowedItems;
        if (config.universalTotemMode == null) config.universalTotemMode = def.universalTotemMode;
        if (config.customExchangeRates == null) config.customExchangeRates = def.customExchangeRates;
        if (config.camouflageBlacklist == null) config.camouflageBlacklist = def.camouflageBlacklist;
        if (config.universalTNTBlacklist == null) config.universalTNTBlacklist = def.universalTNTBlacklist;
    }

    public static void save() {
        try {
            // Creates the config directory if it does not exist yet, so the writer below can open
            // the file.
            CONFIG_FILE.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // --- Getters ---
    public static boolean isXRayEnchantEnabled() { return config.enableXrayEnchant; }
    public static boolean isUniversalTotemEnabled() { return config.enableUniversalTotem; }
    public static boolean isTotemEnchantingEnabled() { return config.enableTotemEnchanting; }
    public static boolean isRenbeVoParticlesEnabled() { return config.enableRenbeVoParticles; }
    public static boolean isSuperRenbeVoParticlesEnabled() { return config.enableSuperRenbeVoParticles; }
    public static boolean isZombieGodGearDropsEnabled() { return config.enableZombieGodGearDrops; }
    public static boolean isRandomSpeedModificationEnabled() { return config.enableRandomSpeedModification; }
    public static String getUniversalTotemMode() { return config.universalTotemMode; }
    public static List<String> getUniversalTotemAllowedItems() { return config.universalTotemAllowedItems; }
    public static boolean isTradingPostGuiEnabled() { return config.enableTradingPostGui; }
    public static boolean isFlashSaleEnabled() { return config.enableFlashSale; }
    /**
     * Converts minutes to ticks at 20 ticks per second: the default of 10 gives 10 × 60 × 20 =
     * 12000 ticks. Large minute values overflow int, because the product is computed in int.
     */
    public static int getFlashSaleIntervalTicks() { return config.flashSaleIntervalMinutes * 60 * 20; }
    /**
     * Default 60 seconds × 20 gives 1200 ticks.
     */
    public static int getFlashSaleDurationTicks() { return config.flashSaleDurationSeconds * 20; }
    public static Map<String, Long> getCustomExchangeRates() { return config.customExchangeRates; }
    public static boolean isCamouflageTrapdoorEnabled() { return config.enableCamouflageTrapdoor; }
    public static List<String> getCamouflageBlacklist() { return config.camouflageBlacklist; }
    public static boolean isZombieDimensionEnabled() { return config.enableZombieDimension; }
    public static boolean isTwilightDimensionEnabled() { return config.enableTwilightDimension; }
    public static boolean isWoodenManDimensionEnabled() { return config.enableWoodenManDimension; }
    public static boolean isUniversalArmorEnabled() { return config.enableUniversalArmor; }
    public static boolean isUniversalWearableBuffEnabled() { return config.enableUniversalWearableBuff; }
    public static boolean isBuildingGeneratorEnabled() { return config.enableBuildingGenerator; }
    public static int getBuildingGeneratorRequiredLevel() { return config.buildingGeneratorRequiredLevel; }
    public static int getBuildingBlocksPerTick() { return config.buildingBlocksPerTick; }
    public static boolean isVillagerTradeRefreshEnabled() { return config.enableVillagerTradeRefresh; }
    /**
     * Tested in order: with mode "all" it returns true for any id, even null. Otherwise it
     * requires an exact string match in the list. For example, with the defaults
     * "minecraft:diamond" gives true and "minecraft:dirt" gives false, and a null list gives
     * false.
     */
    public static boolean isAllowedTotemItem(String itemId) {
        if ("all".equals(config.universalTotemMode)) return true;
        return config.universalTotemAllowedItems != null && config.universalTotemAllowedItems.contains(itemId);
    }
    public static boolean isUniversalTNTEnabled() { return config.enableUniversalTNT; }
    public static double getUniversalTNTPower() { return config.universalTNTPower; }
    /**
     * Falls back to a new empty list when the field is null, so callers can always iterate over
     * the result without a null check. Adding to that fallback list does not change the config.
     */
    public static List<String> getUniversalTNTBlacklist() { return config.universalTNTBlacklist != null ? config.universalTNTBlacklist : new ArrayList<>(); }
    public static boolean isMonsterCityDimensionEnabled() { return config.enableMonsterCityDimension; }
    public static boolean isBuildingVoucherSystemEnabled() { return config.enableBuildingVoucherSystem; }
    public static int getBuildingXpCost() { return config.buildingXpCost; }
    public static boolean isSystemTradeEnabled() { return config.enableSystemTrade; }
    public static int getSystemTradeCooldownMin() { return config.systemTradeCooldownMin; }
    public static boolean isMicroWorldChestsEnabled() { return config.microWorldChests; }
    public static int getMicroWorldChestRarity() { return config.microWorldChestRarity; }
    public static boolean isDeathItemDropEnabled() { return config.enableDeathItemDrop; }
    public static boolean isDeathXpLossEnabled() { return config.enableDeathXpLoss; }
    public static boolean isShowTitleInChat() { return config.showTitleInChat; }
    public static boolean isBroadcastAchievements() { return config.broadcastAchievements; }
    public static boolean isGiantMonstersInCityEnabled() { return config.enableGiantMonstersInCity; }
    public static boolean isNightRiotEnabled() { return config.enableNightRiot; }
    public static boolean isInfoHudEnabled() { return config.enableInfoHud; }
    public static boolean isShowFoodInfo() { return config.showFoodInfo; }
    public static boolean isShowDurability() { return config.showDurability; }
    public static boolean isShowSpeed() { return config.showSpeed; }
    
    public static boolean isShowDamageIndicator() { return config.showDamageIndicator; }
    /**
     * The value is passed through unchanged in ticks, with no conversion.
     */
    public static int getDamageIndicatorDurationTicks() { return config.damageIndicatorDurationTicks; }
    public static double getDamageIndicatorScale() { return config.damageIndicatorScale; }
    
    public static boolean isAttackCooldownDisabled() { return config.disableAttackCooldown; }
    public static boolean isRealityModeEnabled() { return config.enableRealityMode; }
    /**
     * Like the other boolean getters, this reads the current shared instance on every call, so a
     * later load() takes effect without restarting callers.
     */
    public static boolean isCustomDeathScreenEnabled() { return config.enableCustomDeathScreen; }
}
