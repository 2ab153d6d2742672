/*
 * Drives the mod's guns through a test server, where each test gets a fresh server and one player,
 * puts a gun in the main hand, fires it with server.use and checks ammo, durability, cooldown,
 * chat and the bullet entities left in the world. start drains the join chat, so each test's
 * said() reads only its own messages, and stop shuts the server after every test. The config test
 * rewrites the real config file and restores it in a finally block, so later tests see the shipped
 * settings again.
 */
package com.renbevo.item;

import com.renbevo.ModGuns;
import com.renbevo.TestGame;
import com.renbevo.entity.gun.BulletEntity;
import com.renbevo.item.gun.GunConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 枪械：右键射击、子弹消耗、冷却、config/sampleuser_guns.json，以及子弹的飞行、命中和爆炸。
 */
class GunTest {
    /**
     * Compared with assertEquals, so any change to the mod's wording of this refusal breaks both
     * shooting tests.
     */
    private static final String NO_AMMO = "§7[枪械] §c没有子弹了！需要 §f子弹 §c才能射击。";
    private StandInServer server;
    private class_3222 p;
    private class_1937 world;

    @BeforeEach
    void start() {
        server = TestGame.start();
        p = server.player(); // 在 (0.5, 64, 0.5)，面朝 +z
        p.method_24830(true);
        world = p.method_37908();
        // Reads and discards what the player was told while joining, so the first said() in a test
        // returns only what that test caused.
        TestGame.said(p);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Replaces the main-hand stack with a new single gun and returns that same stack, so a test
     * can read its damage after firing.
     */
    private class_1799 hold(class_1792 gun) {
        class_1799 stack = new class_1799(gun);
        p.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    /**
     * Scans every entity in the world; bullets that hit something or outlive their range drop out
     * of this count.
     */
    private long bullets() {
        return world.standInEntities.stream().filter(e -> e instanceof BulletEntity).count();
    }

    /**
     * The name joins x and z, e.g. "Target0.56.5", so two targets at one spot would share a name.
     */
    private class_3222 target(double x, double z) {
        class_3222 t = new class_3222(server, (class_3218) world, "Target" + x + z);
        t.method_5814(x, 64, z);
        world.method_8649(t);
        return t;
    }

    @Test
    void pistolNeedsABulletFiresOneAndItHitsTheTarget() {
        class_1799 gun = hold(ModGuns.GUN_PISTOL);
        // With no ammo in the inventory the use is refused, with the same result the cooldown
        // check gets below, and no bullet is spawned.
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808));
        assertEquals(NO_AMMO, TestGame.said(p));
        assertEquals(0, bullets());

        class_1799 ammo = new class_1799(ModGuns.BULLET, 5);
        // The gun draws from this stack in place, so the ammo variable shows the new count.
        p.method_31548().method_5447(5, ammo);
        // Six blocks straight ahead along +z, in the line of fire.
        class_3222 t = target(0.5, 6.5);
        server.use(class_1268.field_5808);
        assertEquals(1, bullets());
        // One shot takes one bullet (5 to 4) and costs the gun one point of durability.
        assertEquals(4, ammo.method_7947());
        assertEquals(1, gun.method_7919());
        // No tick passes between the shots, and the ammo count stays at 4, so a refused shot takes
        // nothing.
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808)); // 冷却中
        assertEquals(4, ammo.method_7947());

        // Five ticks let the bullet cover the six blocks; the hit leaves the target at 14 of 20
        // health, a 6-point hit, and removes the bullet.
        server.runTicks(5);
        assertEquals(14.0f, t.method_6032());
        assertEquals(0, bullets());
    }

    @Test
    void twoAmmoGunTakesOneStackOfTwoCreativeNoneAndItsBulletExplodes() {
        // The cannon needs two bullets from a single stack: two stacks of one each do not add up,
        // so this first use is refused.
        hold(ModGuns.GUN_CANNON);
        p.method_31548().method_5447(5, new class_1799(ModGuns.BULLET, 1));
        p.method_31548().method_5447(6, new class_1799(ModGuns.BULLET, 1));
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808));
        assertEquals(NO_AMMO, TestGame.said(p));

        // Creative mode, per the test name; the shot below goes off while slot 5 still holds 1, so
        // no ammo is taken.
        p.method_7336(class_1934.field_9220);
        // A wall 4 wide (x -1 to 2) and 5 high (y 63 to 67) across the path at z = 10, so the
        // bullet strikes it and explodes.
        for (int x = -1; x <= 2; x++)
            for (int y = 63; y <= 67; y++) world.method_8501(new class_2338(x, y, 10), class_2246.field_10085.method_9564());
        // Off the line of fire but beside the wall, so any health it loses comes from the blast,
        // not from a direct hit.
        class_3222 near = target(2.5, 8.5);
        server.use(class_1268.field_5808);
        assertEquals(1, p.method_31548().method_5438(5).method_7947());
        server.runTicks(5);
        assertEquals(0, bullets());
        assertTrue(near.method_6032() < 20.0f);
    }

    @Test
    void configFileSetsTheGunsAndKeepsUnknownEntries() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("sampleuser_guns.json");
        String original = Files.readString(file);
        // Checks the shipped file holds the auto_shotgun entry with 8 pellets, so the restore at
        // the end returns to known defaults.
        assertTrue(original.contains("\"auto_shotgun\"") && original.contains("\"pellets\": 8"), original);
        try {
            Files.writeString(file, "{\"pistol\": {\"damage\": 6, \"cooldown\": 0, \"pellets\": 3, \"speed\": 2.2,"
                    + " \"range\": 60}, \"custom\": {\"damage\": 1}}");
            // Loading both applies the file and writes it back: the unknown custom entry survives
            // and the missing auto_shotgun entry is filled in.
            GunConfig.load();
            String written = Files.readString(file);
            assertTrue(written.contains("\"custom\"") && written.contains("\"auto_shotgun\""), written);

            hold(ModGuns.GUN_PISTOL);
            p.method_31548().method_5447(5, new class_1799(ModGuns.BULLET, 5));
            server.use(class_1268.field_5808);
            // With 3 pellets, one use spawns 3 bullets.
            assertEquals(3, bullets());
            server.tick(); // cooldown 0 算作 1
            server.use(class_1268.field_5808);
            assertEquals(6, bullets());
            server.runTicks(60);
            // The second volley, fired one tick later, is still in flight, so exactly its 3
            // bullets remain.
            assertEquals(3, bullets()); // 第一发飞过了 range 60 tick
        } finally {
            // Runs even when an assertion fails, so the file and the loaded settings return to the
            // shipped values before the next test.
            Files.writeString(file, original);
            GunConfig.load();
        }
    }
}
