/*
 * Makes a melee item that adds a second, magic damage hit on every strike, rewards low-health
 * targets with invisibility and speed, and dashes the player on right-click. Attribute modifiers
 * are built once in the constructor and handed out only for the main hand. `method_7873` runs
 * after each hit and does its extra work on the server only. `method_7836` raycasts along the look
 * direction, moves the player to just short of any block in the way, draws a particle line, and
 * then starts the shared item cooldown.
 */
package com.renbevo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/** 幽灵之刃 — 近战武器（攻击附带穿甲魔法伤害，右键冲刺） */
public class GhostBladeItem extends class_1792 {

    /**
     * Both UUIDs are constants, so the modifiers keep the same identity in every slot lookup.
     */
    private static final UUID DMG_UUID = UUID.fromString("9b000001-0001-0001-0001-000000000001");
    private static final UUID SPD_UUID = UUID.fromString("9b000002-0002-0002-0002-000000000002");

    private static final float BASE_DAMAGE   = 22.0f;
    private static final float ARMOR_PIERCE  = 11.0f;
    private static final int DASH_COOLDOWN = 160; // 8 seconds
    private static final int DASH_DISTANCE  = 15;

    /**
     * Immutable and shared by every stack of this item, since the values never depend on NBT.
     */
    private final Multimap<class_1320, class_1322> modifiers;

    public GhostBladeItem(class_1792.class_1793 settings) {
        super(settings);
        ImmutableMultimap.Builder<class_1320, class_1322> b = ImmutableMultimap.builder();
        // Adds 22 on top of the player's base 1, so a plain hit deals 23 before other bonuses.
        b.put(class_5134.field_23721,
            new class_1322(DMG_UUID, "GhostBlade", BASE_DAMAGE, class_1322.class_1323.field_6328));
        b.put(class_5134.field_23723,
            new class_1322(SPD_UUID, "GhostBlade spd", -2.0, class_1322.class_1323.field_6328));
        this.modifiers = b.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Other slots fall back to the superclass, so the blade only counts when held in the main
        // hand.
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    /**
     * Reports the item as not damageable, so it takes no durability wear.
     */
    @Override public boolean method_7846() { return false; }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resets the stack's wear to 0 on every hit as well.
        stack.method_7974(0);
        class_1937 world = attacker.method_37908();
        // Returning true on the client skips the extra hit, effects and buff, which the server
        // applies once.
        if (world.field_9236) return true;

        // This is a second damage call of ARMOR_PIERCE (11) from method_48831, separate from the
        // hit that triggered this method. That hit has just started the target's hurt cooldown,
        // which would swallow a smaller second hit, so the cooldown is cleared first.
        target.field_6008 = 0;
        target.method_5643(world.method_48963().method_48831(), ARMOR_PIERCE);

        if (world instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_23114,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                12, 0.3, 0.5, 0.3, 0.03);
        }

        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
            class_3417.field_14879,
            class_3419.field_15248, 0.4f, 1.4f);

        // 残血隐身
        if (target.method_6032() <= 12.0f && attacker instanceof class_1657 player) {
            // Health is read after both hits; a target left at 12 or less (six hearts), including
            // a dead one, gives 300 ticks of invisibility and 100 ticks of level-2 speed.
            player.method_6092(new class_1293(class_1294.field_5905, 300, 0));
            player.method_6092(new class_1293(class_1294.field_5904, 100, 1));
            player.method_7353(class_2561.method_43470("§7✦ 幽灵之息: 隐身15s"), true);
        }
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // no dash while on cooldown
        if (player.method_7357().method_7904(this)) {
            // While cooling down, the use fails on both sides, with no dash and no cooldown reset.
            return class_1271.method_22431(stack);
        }

        if (!world.field_9236) {
            class_243 start = player.method_33571();
            // The ray starts at eye level and reaches 15 blocks along the look vector; it checks
            // block collision shapes and ignores fluids.
            class_243 end = start.method_1019(player.method_5828(1.0f).method_1021(DASH_DISTANCE));
            class_239 raycast = world.method_17742(new class_3959(start, end,
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

            // On a block hit, the end point is pulled back 0.6 along the look direction, so the
            // player lands in front of the wall rather than inside it.
            class_243 dashEnd = raycast.method_17783() == class_239.class_240.field_1332
                ? raycast.method_17784().method_1020(player.method_5828(1.0f).method_1021(0.6))
                : end;

            if (world instanceof class_3218 sw) {
                class_243 lineDir = dashEnd.method_1020(start).method_1029();
                double length = start.method_1022(dashEnd);
                // One particle every 0.5 blocks, so a full 15-block dash draws 30 points, raised
                // 0.5 above the ray.
                for (double d = 0; d < length; d += 0.5) {
                    sw.method_14199(class_2398.field_23114,
                        start.field_1352 + lineDir.field_1352 * d,
                        start.field_1351 + lineDir.field_1351 * d + 0.5,
                        start.field_1350 + lineDir.field_1350 * d,
                        1, 0.05, 0.05, 0.05, 0.0);
                }
            }

            // The teleport goes straight to the computed point, so nothing between start and end
            // blocks the player.
            player.method_20620(dashEnd.field_1352, dashEnd.field_1351, dashEnd.field_1350);
            world.method_43128(null, dashEnd.field_1352, dashEnd.field_1351, dashEnd.field_1350,
                class_3417.field_14879, class_3419.field_15248, 1.0f, 1.2f);
            player.method_7353(class_2561.method_43470("§7✦ 幽灵冲刺！"), true);
        }

        // set cooldown via player
        player.method_7357().method_7906(this, DASH_COOLDOWN);
        // The cooldown is also set on the client, so both sides reject a second use within 160
        // ticks; the result swings the hand only on the client.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43470("§7⚔ 伤害: 22 §8+ §711穿甲魔法"));
        tooltip.add(class_2561.method_43470("§7击杀: 隐身15s+速度II"));
        tooltip.add(class_2561.method_43470("§7右键: §f幽灵冲刺15格  §7冷却8s"));
    }
}
