/*
 * Exercises six special weapons on a fresh test server per test: an item is used with server.use
 * or swung with a direct attack call, and the test then checks the player's position, chat,
 * status-effect levels and the health of other players and mobs. Targets are extra players placed
 * relative to the local player, each named from a counter. tough() adds a 100-health mob, so the
 * extra damage after a weapon's own hit reads as an exact number. A cooldown shows as a repeated
 * use getting the refused result.
 */
package com.renbevo.item;

import com.renbevo.ModItems;
import com.renbevo.ModV27Items;
import com.renbevo.TestGame;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 特殊武器：幽灵之刃、量子之剑、反射盾、雷神之锤、时间之剑、虚空镰刀，玩家在游戏里右键、攻击、手持。
 */
class WeaponsTest {
    private StandInServer server;
    private class_3222 p;
    /**
     * Gives each target a distinct name; JUnit makes a new instance for each test, so it starts at
     * 0 every time.
     */
    private int targets;

    @BeforeEach
    void start() {
        server = TestGame.start();
        p = server.player(); // 在 (0.5, 64, 0.5)，面朝 +z
        // Drains the join messages so the first said() in a test returns only what that test
        // caused.
        TestGame.said(p);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private void hold(class_1792 item) {
        p.method_6122(class_1268.field_5808, new class_1799(item));
    }

    /** 另一个玩家，站在本地玩家旁边 (dx, dz) 处。 */
    private class_3222 target(double dx, double dz) {
        class_3222 t = new class_3222(server, (class_3218) p.method_37908(), "Target" + targets++);
        // Same height as the player, offset only on x and z, so a distance in a test name is the
        // plain offset.
        t.method_5814(p.method_23317() + dx, p.method_23318(), p.method_23321() + dz);
        p.method_37908().method_8649(t);
        return t;
    }

    /** 一个 100 点生命的怪物（如铁傀儡），挨得住一刀，好看清附加伤害。 */
    private class_1588 tough() {
        // Built with a null first argument; the one overridden method returning 100 gives the
        // health the assertions subtract from.
        class_1588 mob = new class_1588(null, p.method_37908()) {
            @Override
            public float method_6063() { return 100.0f; }
        };
        p.method_37908().method_8649(mob);
        return mob;
    }

    @Test
    void ghostBladeDashesFifteenBlocksOnTheGroundThenCoolsDown() {
        hold(ModV27Items.GHOST_BLADE);
        // The first use succeeds and moves the player 15 blocks along +z, from z 0.5 to 15.5.
        assertEquals(class_1269.field_21466, server.use(class_1268.field_5808));
        assertEquals(15.5, p.method_23321(), 1e-6);
        assertEquals(64.0 + 1.62f, p.method_23318(), 1e-6); // 脚落在射线的终点，即眼睛的高度
        assertEquals("§7✦ 幽灵冲刺！", TestGame.said(p));
        // A second use straight away is refused and the player stays at 15.5, so the dash is on
        // cooldown.
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808));
        assertEquals(15.5, p.method_23321(), 1e-6);

        class_3222 t = target(0, 2);
        // The target drops to 10 health before the hit; hitting it is what grants the attacker the
        // invisibility the message calls 15 seconds.
        t.method_6033(10);
        p.method_7324(t);
        assertTrue(p.method_6059(class_1294.field_5905));
        assertEquals("§7✦ 幽灵之息: 隐身15s", TestGame.said(p));

        // Against 100 health the blade's 23 and the follow-up 11 leave 66.
        class_1588 mob = tough();
        p.method_7324(mob);
        assertEquals(100.0f - 23 - 11, mob.method_6032(), 1e-5); // 刀身一击之后，穿甲 11 点照样生效
    }

    @Test
    void quantumSwordGivesSpeedTeleportsBehindAndSometimesSteals() {
        hold(ModItems.QUANTUM_SWORD);
        // One tick lets the held-item effect apply, expected at amplifier 2.
        server.tick();
        assertEquals(2, p.standInAmplifier(class_1294.field_5904));

        String stole = "";
        // Stealing is random, so the test tries up to 200 times with a new target each round and
        // stops at the first round that reports a theft.
        for (int i = 0; i < 200 && stole.isEmpty(); i++) {
            class_3222 t = target(0, 3);
            t.method_36456(180); // 面朝玩家，背后在 +z 一侧
            // Each target holds one diamond, the item to be stolen.
            t.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477));
            // The teleport lands 1.5 past the target on +z; in the first round the target is at
            // 0.5 + 3 = 3.5, so the player ends at 5.0.
            double behind = t.method_23321() + 1.5;
            p.method_7324(t);
            assertEquals(behind, p.method_23321(), 1e-6);
            stole = TestGame.said(p);
            // A reported theft must also leave the target's hand empty.
            if (!stole.isEmpty()) assertTrue(t.method_6047().method_7960());
        }
        assertEquals("§5✦ 量子窃取！获得: item.minecraft.diamond", stole);
        assertTrue(p.method_31548().method_5438(1).method_31574(class_1802.field_8477));

        class_1588 mob = tough();
        p.method_7324(mob);
        // 100 - 39 - 19 leaves the mob at 42.
        assertEquals(100.0f - 39 - 19, mob.method_6032(), 1e-5); // 背刺 19 点紧跟在 39 点之后
    }

    @Test
    void reflectShieldFortifiesFromTheOffHandOnly() {
        // The same shield goes in both hands, so the two uses below differ only in the hand.
        p.method_6122(class_1268.field_5810, new class_1799(ModV27Items.REFLECT_SHIELD));
        p.method_6122(class_1268.field_5808, new class_1799(ModV27Items.REFLECT_SHIELD));
        // The main-hand use gets a different result than the off-hand one and sends no message,
        // since the only message said() returns afterwards is the one from fortifying.
        assertEquals(class_1269.field_5811, server.use(class_1268.field_5808));
        assertEquals(class_1269.field_21466, server.use(class_1268.field_5810));
        assertEquals("§c🛡 坚守！5s内伤害-50%，反弹60%", TestGame.said(p));
        assertEquals(1, p.standInAmplifier(class_1294.field_5907));
        assertEquals(2, p.standInAmplifier(class_1294.field_5898));
        assertTrue(ReflectShieldItem.isFortified(p));
        // A repeat off-hand use is refused while fortified.
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5810));
    }

    @Test
    void reflectShieldInTheOffHandAbsorbsAndReflectsMeleeHits() {
        p.method_6122(class_1268.field_5810, new class_1799(ModV27Items.REFLECT_SHIELD));
        server.runTicks(5);
        assertEquals(0, p.standInAmplifier(class_1294.field_5898));

        class_3222 hit = target(0, 2);
        // For an unarmed 1-point hit the defender loses the full 1 (20 to 19) while the attacker
        // takes 0.35 back.
        hit.method_7324(p); // 空手 1 点
        assertEquals(20.0f - 0.35f, hit.method_6032(), 1e-5);
        assertEquals(19.0f, p.method_6032(), 1e-5);

        server.use(class_1268.field_5810);
        class_3222 fortified = target(0, 2);
        fortified.method_7324(p);
        // Once fortified, a 1-point hit reflects 0.6, the 60% named in the message.
        assertEquals(20.0f - 0.6f, fortified.method_6032(), 1e-5);

        class_3222 archer = target(0, -3);
        // An arrow owned by a third player flies along +x at 3 blocks a tick through the player's
        // column; the player is hurt and the archer stays at 20, so ranged hits are not reflected.
        class_1667 arrow = new class_1667(class_1299.field_6122, p.method_37908());
        arrow.method_7432(archer);
        arrow.method_5814(-1.5, 65.7, 0.5);
        arrow.method_18800(3, 0, 0);
        p.method_37908().method_8649(arrow);
        server.runTicks(20);
        assertTrue(p.method_6032() < 19.0f);
        assertEquals(20.0f, archer.method_6032());
    }

    @Test
    void thunderHammerStrikesWithinEightBlocks() {
        hold(ModV27Items.THUNDER_HAMMER);
        // near is 5 blocks ahead and far 10, on either side of the 8-block radius, so the message
        // counts 1 target.
        class_3222 near = target(0, 5), far = target(0, 10);
        server.use(class_1268.field_5808);
        assertEquals("§e⚡ 雷暴降临！击中 1 个目标！", TestGame.said(p));
        assertEquals(2, near.standInAmplifier(class_1294.field_5916));
        assertFalse(far.method_6059(class_1294.field_5916));
        // Two ticks later the strike has landed: near drops from 20 to 15.
        server.runTicks(2);
        assertEquals(15.0f, near.method_6032());
        assertTrue(near.method_5809());
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808));

        class_3222 hit = target(0, 2);
        // This target is at 5 health before the melee hit, which adds two effects at amplifiers 4
        // and 2 and spawns an entity of the checked type, found by scanning every entity.
        hit.method_6033(5);
        p.method_7324(hit);
        assertEquals(4, hit.standInAmplifier(class_1294.field_5909));
        assertEquals(2, hit.standInAmplifier(class_1294.field_5901));
        assertTrue(p.method_37908().standInEntities.stream().anyMatch(e -> e instanceof class_1538));
    }

    @Test
    void timeSwordFreezesWithinTwelveBlocksAndSlowsOnHit() {
        hold(ModV27Items.TIME_SWORD);
        // near at 11 blocks and far at 13, on either side of the 12-block radius; only near gets
        // the amplifier 9 and 3 effects.
        class_3222 near = target(0, 11), far = target(0, 13);
        server.use(class_1268.field_5808);
        assertEquals("§b⏱ 时间停止！冻结 1 个生物 5秒", TestGame.said(p));
        assertEquals(9, near.standInAmplifier(class_1294.field_5909));
        assertEquals(3, near.standInAmplifier(class_1294.field_5901));
        assertFalse(far.method_6059(class_1294.field_5909));
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808));

        class_3222 hit = target(0, 2);
        // A melee hit applies lighter effects than the freeze: amplifier 3 of the same first
        // effect and amplifier 1 of another.
        p.method_7324(hit);
        assertEquals(3, hit.standInAmplifier(class_1294.field_5909));
        assertEquals(1, hit.standInAmplifier(class_1294.field_5911));
    }

    @Test
    void voidScytheHitsOthersWithinThreeAndAHalfBlocks() {
        hold(ModV27Items.VOID_SCYTHE);
        // beside is 3 blocks from the player but about 3.6 from hit, so the 3.5-block reach can
        // only be measured from the attacker; far is 4 from the player, outside it.
        class_3222 hit = target(0, 2), beside = target(3, 0), far = target(-4, 0);
        p.method_7324(hit);
        // beside drops from 20 to 8, a 12-point sweep, and gets an amplifier 1 effect that the
        // struck target itself does not.
        assertEquals(8.0f, beside.method_6032());
        assertEquals(1, beside.standInAmplifier(class_1294.field_5920));
        assertEquals(20.0f, far.method_6032());
        assertFalse(hit.method_6059(class_1294.field_5920));
    }
}
