/*
 * Defines a sword item whose main-hand attribute modifiers add 25 attack damage and slow its
 * attacks, whose hits apply short Slowness and Weakness, and whose right-click freezes living
 * entities around the user. The constructor builds one immutable modifier map, and the slot query
 * hands it out only for the main hand. Hit effects and the area freeze run only on the server
 * side. Both sides set the shared 500-tick item cooldown, so further uses fail until it expires.
 * The tooltip is fixed text that mirrors the constants.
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
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class TimeSwordItem extends class_1792 {

    /**
     * Fixed UUIDs give both modifiers a stable identity, distinct from the scythe's pair.
     */
    private static final UUID DMG_UUID = UUID.fromString("a5000001-0001-0001-0001-000000000001");
    private static final UUID SPD_UUID = UUID.fromString("a5000002-0002-0002-0002-000000000002");
    private static final float DAMAGE     = 25.0F;
    private static final int   FREEZE_RADIUS = 12;
    private static final int   FREEZE_TICKS  = 100; // 5s
    private static final int   COOLDOWN_TICKS = 500; // 25s
    private final Multimap<class_1320, class_1322> modifiers;

    public TimeSwordItem(class_1792.class_1793 settings) {
        super(settings);
        ImmutableMultimap.Builder<class_1320, class_1322> b = ImmutableMultimap.builder();
        b.put(class_5134.field_23721,
            new class_1322(DMG_UUID, "TimeSword",      DAMAGE, class_1322.class_1323.field_6328));
        // Additive attack-speed change: from the player's base of 4.0 this leaves 4.0 − 2.6 = 1.4
        // attacks per second.
        b.put(class_5134.field_23723,
            new class_1322(SPD_UUID, "TimeSword spd", -2.6F,     class_1322.class_1323.field_6328));
        this.modifiers = b.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Only the main-hand slot gets the bonuses; in any other slot the item falls back to the
        // parent's modifiers.
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    @Override public boolean method_7846() { return false; }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resets the stack's damage to 0 on every hit, before the side check, so the sword stays
        // at full durability on both client and server.
        stack.method_7974(0);
        // The client stops here but still reports the hit as handled; effects and particles are
        // applied once, by the server.
        if (attacker.method_37908().field_9236) return true;

        // 命中：缓慢IV+虚弱II，3秒
        target.method_6092(new class_1293(class_1294.field_5909, 60, 3));
        // Durations are in ticks, so 60 ticks = 3 s. Amplifier 1 is level II, just as amplifier 3
        // above is level IV.
        target.method_6092(new class_1293(class_1294.field_5911,  60, 1));

        if (attacker.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_28013,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                12, 0.4, 0.5, 0.4, 0.02);
        }
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // While the cooldown runs, the use fails and nothing else happens, which limits the freeze
        // to once per 25 s.
        if (player.method_7357().method_7904(this))
            return class_1271.method_22431(stack);

        if (!world.field_9236) {
            // The box factory takes full edge lengths, so 24 gives 12 blocks each way. The filter
            // then trims the cube to a sphere of radius 12 and excludes the user. For example, an
            // entity at offset (10, 0, 10) lies in the box but is 14.1 blocks away, so it is
            // skipped.
            class_238 box = class_238.method_30048(player.method_19538(),
                FREEZE_RADIUS * 2.0, FREEZE_RADIUS * 2.0, FREEZE_RADIUS * 2.0);
            List<class_1309> targets = world.method_8390(class_1309.class, box,
                e -> e != player && e.method_5739(player) <= FREEZE_RADIUS);

            for (class_1309 e : targets) {
                // 冻结：5秒 Slowness X(10档) + MiningFatigue IV(4档)
                e.method_6092(new class_1293(class_1294.field_5909, FREEZE_TICKS, 9));
                e.method_6092(new class_1293(class_1294.field_5901, FREEZE_TICKS, 3));
            }

            if (world instanceof class_3218 sw) {
                // 时钟爆炸环
                for (int i = 0; i < 60; i++) {
                    // Places 60 points 6° apart on a circle of radius 12. For example, i = 15
                    // gives 90°, so that point sits 12 blocks along +z.
                    double ang = i * Math.PI * 2.0 / 60.0;
                    sw.method_14199(class_2398.field_28013,
                        player.method_23317() + Math.cos(ang) * FREEZE_RADIUS,
                        player.method_23318() + 1,
                        player.method_23321() + Math.sin(ang) * FREEZE_RADIUS,
                        1, 0, 0.3, 0, 0.02);
                }
                sw.method_14199(class_2398.field_28013,
                    player.method_23317(), player.method_23318() + 2, player.method_23321(), 80, 4, 2, 4, 0.1);
            }

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15081, class_3419.field_15248, 1.5F, 0.5F);
            // Goes to the action bar; the count is the number of entities frozen and may be 0.
            player.method_7353(class_2561.method_43470("§b⏱ 时间停止！冻结 " + targets.size() + " 个生物 5秒"), true);
        }

        // Set outside the server-only block so the client sees the cooldown too.
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        // Returns success on the client and a consuming result on the server.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43470("§b⚔ 伤害: 25  §7命中: 缓慢IV+虚弱II(3s)"));
        tooltip.add(class_2561.method_43470("§b右键: §f12格内时间停止5秒  §7冷却25s"));
    }
}
