/*
 * A heavy weapon that never wears out. In the main hand it adds 30 attack damage and -3 attack
 * speed. Every server-side hit spawns a lightning bolt on the target, adds particles, and applies
 * two 40-tick effects. Use on the server strikes every living entity within 8 blocks, other than
 * the user, with a bolt and a 100-tick effect, and reports the count. Use then puts the hammer on
 * a 45-second cooldown on both sides.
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
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1538;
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

/**
 * 雷神之锤：超慢攻速，超高伤害，命中后电击。
 * 右键：8格内所有生物落雷（真实闪电效果）。
 */
public class ThunderHammerItem extends class_1792 {

    private static final UUID DMG_UUID = UUID.fromString("c4000001-0001-0001-0001-000000000001");
    private static final UUID SPD_UUID = UUID.fromString("c4000002-0002-0002-0002-000000000002");
    private static final float DAMAGE = 30.0f;
    private static final int STORM_RADIUS = 8;
    /**
     * 45 seconds at 20 ticks per second, which is 900 ticks.
     */
    private static final int COOLDOWN_TICKS = 45 * 20;

    private final Multimap<class_1320, class_1322> modifiers;

    public ThunderHammerItem(class_1792.class_1793 settings) {
        super(settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721,
                new class_1322(DMG_UUID, "ThunderHammer", DAMAGE, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723,
                new class_1322(SPD_UUID, "ThunderHammer spd", -3.0, class_1322.class_1323.field_6328));
        this.modifiers = builder.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // The modifiers apply only in the main-hand slot; other slots use the default.
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7846() {
        return false;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Forcing damage to 0 on every hit, together with method_7846 returning false, keeps the
        // hammer at full durability.
        stack.method_7974(0);
        class_1937 world = attacker.method_37908();
        if (world.field_9236) return true;
        if (world instanceof class_3218 sw) {
            // 小闪电
            class_1538 bolt = class_1299.field_6112.method_5883(world);
            if (bolt != null) {
                bolt.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
                // The hit bolt is flagged with method_29498(true) before spawning; the storm bolts
                // below are spawned without that flag.
                bolt.method_29498(true);
                sw.method_8649(bolt);
            }
            sw.method_14199(class_2398.field_17909,
                    target.method_23317(), target.method_23318() + 1, target.method_23321(), 3, 0.2, 0.5, 0.2, 0.0);
        }
        // 40 ticks is 2 seconds; amplifiers 4 and 2 mean levels V and III.
        target.method_6092(new class_1293(class_1294.field_5909, 40, 4));
        target.method_6092(new class_1293(class_1294.field_5901, 40, 2));
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The cooldown check runs on both sides, so a cooling hammer fails at once without
        // striking.
        if (player.method_7357().method_7904(this))
            return class_1271.method_22431(stack);

        if (!world.field_9236 && world instanceof class_3218 sw) {
            // method_30048 takes full widths centered on the player, so 16 means 8 blocks each
            // way. The distance filter below then trims the cube to a sphere: an entity offset by
            // (6,0,6) is inside the box but 8.49 blocks away and is excluded.
            class_238 box = class_238.method_30048(player.method_19538(), STORM_RADIUS * 2, STORM_RADIUS * 2, STORM_RADIUS * 2);
            List<class_1309> targets = world.method_8390(class_1309.class,
                    box, e -> e != player && e.method_5739(player) <= STORM_RADIUS);
            int count = 0;
            for (class_1309 e : targets) {
                // Each target is wrapped on its own, so an exception on one skips only that
                // target. The count then grows only for targets that finished without error.
                try {
                    class_1538 bolt = class_1299.field_6112.method_5883(world);
                    // A null bolt skips only the strike; the effect still applies and the target
                    // is still counted.
                    if (bolt != null) { bolt.method_24203(e.method_23317(), e.method_23318(), e.method_23321()); sw.method_8649(bolt); }
                    // 100 ticks at amplifier 2 gives 5 seconds at level III.
                    e.method_6092(new class_1293(class_1294.field_5916, 100, 2));
                    count++;
                } catch (Exception ignored) {}
            }
            sw.method_14199(class_2398.field_17909,
                    player.method_23317(), player.method_23318() + 3, player.method_23321(), 20, 2, 2, 2, 0);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14865, class_3419.field_15248, 4.0f, 0.8f);
            player.method_7353(class_2561.method_43470("§e⚡ 雷暴降临！击中 " + count + " 个目标！"), true);
        }
        // The cooldown is set even when no entity was in range, and on the client too, so both
        // sides lock the item.
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        // The int cast prints the modifier value 30, not the wielder's total damage.
        tooltip.add(class_2561.method_43470("§e⚡ 伤害: " + (int) DAMAGE + "  §7攻速: 极慢"));
        tooltip.add(class_2561.method_43470("§7命中: §e闪电 §8+ §7麻痹2s"));
        tooltip.add(class_2561.method_43470("§e右键: §f8格内雷暴  §7冷却45s"));
    }
}
