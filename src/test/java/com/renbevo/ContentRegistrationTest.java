/*
 * Checks that content is in its registries by looking each id up under the "renbevo" namespace and
 * asserting that the registry maps the entry back to the same id. Covers the functional blocks and
 * their block items, items and entity types, a block entity type, a value from the remote redstone
 * and trading post block states, where spears and hammers go in two creative tabs, and abyss
 * armour being worn through use, with its durability and material values. Most tests only run the
 * entrypoints; the armour test starts a full game.
 */
package com.renbevo;

import com.renbevo.block.functional.RemoteRedstoneBlock;
import com.renbevo.entity.RailgunProjectileEntity;
import com.renbevo.item.ThunderHammerItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 内容注册（A1–A6）：方块、物品、实体类型都在各自的 id 下；长矛进创造物品栏；深渊盔甲右键穿上。
 */
class ContentRegistrationTest {

    /**
     * A missing id fails here, because whatever the lookup returns for an unknown key does not map
     * back to that key.
     */
    private static <T> T registered(class_2378<T> registry, String id) {
        class_2960 key = new class_2960("renbevo", id);
        T entry = registry.method_10223(key);
        assertEquals(key, registry.method_10221(entry), id);
        return entry;
    }

    @Test
    void functionalBlocksHaveBlockItemsUnderTheSameIds() {
        // Each test runs the entrypoints itself to register the content before looking anything
        // up.
        FabricLoaderImpl.runEntrypoints(false);
        for (String id : ("elevator_block item_collector experience_storage auto_furnace auto_crafting_table"
                + " infinite_water_source infinite_lava_source weather_controller time_controller teleport_beacon"
                + " disassembly_table peace_lamp chunk_loader remote_redstone_block trading_post mob_farm_booster"
                + " super_beacon auto_breeder magnet_block life_crystal_block time_dilation_block auto_sorter_block"
                + " xp_booster_block deprecated_chest").split(" ")) {
            // The block and the item under the same id must match: the item is a block item that
            // places that very block.
            assertSame(registered(class_7923.field_41175, id), ((class_1747) registered(class_7923.field_41178, id)).method_7711());
        }
        // The remote redstone block's default state gives 0 for method_26213 and its POWERED state
        // gives 15; the trading post's default state gives 4.
        class_2680 remote = ModFunctionalBlocks.REMOTE_REDSTONE_BLOCK.method_9564();
        assertEquals(0, remote.method_26213());
        assertEquals(15, remote.method_11657(RemoteRedstoneBlock.POWERED, true).method_26213());
        assertEquals(4, ModFunctionalBlocks.TRADING_POST_BLOCK.method_9564().method_26213());
    }

    @Test
    void itemsAndEntityTypesAreRegistered() {
        FabricLoaderImpl.runEntrypoints(false);
        for (String id : ("bullet gun_pistol gun_smg gun_rifle gun_shotgun gun_sniper gun_magnum gun_machine_gun gun_laser"
                + " gun_cannon gun_rpg gun_minigun gun_akimbo gun_heavy_sniper gun_auto_shotgun custom_damage_sword"
                + " newbie_guide time_sword void_scythe thunder_hammer ghost_blade reflect_shield abyss_helmet"
                + " abyss_chestplate abyss_leggings abyss_boots vehicle_car vehicle_motorcycle vehicle_bicycle"
                + " vehicle_plane vehicle_train quantum_sword quantum_observer programmable_filter").split(" ")) {
            // These items only need to be present under their ids.
            registered(class_7923.field_41178, id);
        }
        // Both hammer ids are registered as the same item class.
        assertInstanceOf(ThunderHammerItem.class, registered(class_7923.field_41178, "thor_hammer"));
        assertInstanceOf(ThunderHammerItem.class, registered(class_7923.field_41178, "super_thor_hammer"));
        for (String id : "bullet road_vehicle plane train railgun_projectile offroad_minecart mining_tnt stone_boat".split(" ")) {
            registered(class_7923.field_41177, id);
        }
        // Creating from the projectile's type, even with a null world, must give the railgun
        // projectile class.
        assertInstanceOf(RailgunProjectileEntity.class, ModEntities.RAILGUN_PROJECTILE.method_5883(null));
        // The field that ModBlockEntities exposes is the very type registered under
        // "camouflage_trapdoor".
        assertSame(ModBlockEntities.CAMOUFLAGE_TRAPDOOR_ENTITY, registered(class_7923.field_41181, "camouflage_trapdoor"));
    }

    @Test
    void spearsFollowTheTridentWithTheHammersInCombatAndGoToTheEndOfTools() {
        FabricLoaderImpl.runEntrypoints(false);
        List<class_1935> spears = List.of(ModSpearItems.WOODEN_SPEAR, ModSpearItems.STONE_SPEAR, ModSpearItems.IRON_SPEAR,
                ModSpearItems.GOLDEN_SPEAR, ModSpearItems.DIAMOND_SPEAR, ModSpearItems.NETHERITE_SPEAR);
        // The combat tab is seeded with two vanilla items. After the listeners run, index 0 is the
        // first, 1–6 are the six spears from wooden to netherite, 7–8 are the two hammers, and 9
        // is the second vanilla item.
        List<class_1935> combat = tab(class_7706.field_40202, class_1802.field_8547, class_1802.field_8600);
        assertEquals(spears, combat.subList(1, 7));
        assertEquals(List.of(ModNewItems.THOR_HAMMER, ModNewItems.SUPER_THOR_HAMMER, class_1802.field_8600), combat.subList(7, 10));
        // In the tools tab the six spears come right after the single vanilla item.
        assertEquals(spears, tab(class_7706.field_41060, class_1802.field_8600).subList(1, 7));
    }

    /** 创造物品栏建成时：原版条目之后跑模组的监听器。 */
    private static List<class_1935> tab(class_5321<class_1761> key, class_1935... vanilla) {
        // Seeds the entries with the given vanilla items, then runs, in order, every listener
        // registered for that tab's key; the list that comes back is what the tab would hold.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        entries.standInItems.addAll(List.of(vanilla));
        ItemGroupEvents.modifyEntriesEvent(key).handlers().forEach(listener -> listener.modifyEntries(entries));
        return entries.standInItems;
    }

    @Test
    void abyssArmourIsWornByRightClickWithItsMaterialStats() {
        StandInServer server = TestGame.start();
        class_3222 player = server.player();
        class_1792[] pieces = {ModV27Items.ABYSS_HELMET, ModV27Items.ABYSS_CHESTPLATE, ModV27Items.ABYSS_LEGGINGS, ModV27Items.ABYSS_BOOTS};
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        int[] protection = {5, 10, 12, 5}; // PROT 按槽位编号取：靴 0、护腿 1、胸甲 2、头盔 3
        for (int i = 0; i < 4; i++) {
            // Puts the piece in the main hand and uses it; it must move into its own armour slot.
            player.method_6122(class_1268.field_5808, new class_1799(pieces[i]));
            server.use(class_1268.field_5808);
            class_1799 worn = player.method_6118(slots[i]);
            assertSame(pieces[i], worn.method_7909());
            // Every piece has a maximum durability of 7000.
            assertEquals(7000, worn.method_7936());
            // Protection is read from the material by armour type at position i and compared with
            // the same position in the array.
            assertEquals(protection[i], ModV27Items.AbyssArmorMaterial.INSTANCE.method_48403(class_1738.class_8051.values()[i]));
        }
        server.stop();
        // The material's method_7700 value is 10.0 for all pieces.
        assertEquals(10.0f, ModV27Items.AbyssArmorMaterial.INSTANCE.method_7700());
    }
}
