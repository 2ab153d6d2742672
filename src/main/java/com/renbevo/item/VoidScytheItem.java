/*
 * Defines a scythe item that adds 22 attack damage in the main hand and turns each hit into a
 * sweep. Every other living entity within 3.5 blocks of the attacker takes 12 extra damage from a
 * magic source plus 2 s of Wither II. The modifier map is built once in the constructor and served
 * only for the main-hand slot. The sweep, particles and sound run only on the server side, and the
 * sound plays only when the sweep caught at least one entity.
 */
package com.renbevo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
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

public class VoidScytheItem extends class_1792 {

    private static final UUID DMG_UUID = UUID.fromString("6a000001-0001-0001-0001-000000000001");
    private static final UUID SPD_UUID = UUID.fromString("6a000002-0002-0002-0002-000000000002");
    private static final float PRIMARY_DAMAGE = 22.0F;
    private static final float AOE_DAMAGE     = 12.0F;
    private static final double SWEEP_RADIUS  = 3.5;
    private final Multimap<class_1320, class_1322> modifiers;

    public VoidScytheItem(class_1792.class_1793 settings) {
        super(settings);
        ImmutableMultimap.Builder<class_1320, class_1322> b = ImmutableMultimap.builder();
        b.put(class_5134.field_23721,
            new class_1322(DMG_UUID, "VoidScythe",      PRIMARY_DAMAGE, class_1322.class_1323.field_6328));
        b.put(class_5134.field_23723,
            new class_1322(SPD_UUID, "VoidScythe spd", -1.8F,           class_1322.class_1323.field_6328));
        this.modifiers = b.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    @Override public boolean method_7846() { return false; }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resets the stack's damage to 0 on every hit, so the scythe stays at full durability.
        stack.method_7974(0);
        class_1937 world = attacker.method_37908();
        // The client reports the hit as handled without sweeping; only the server applies the area
        // damage.
        if (world.field_9236) return true;

        // AoE扫击：3.5格内所有其他生物 +12魔法伤害 + 凋零II 2秒
        class_238 aoe = class_238.method_30048(attacker.method_19538(), SWEEP_RADIUS * 2, 2.0, SWEEP_RADIUS * 2);
        List<class_1309> nearby = world.method_8390(class_1309.class, aoe,
            e -> e != attacker && e != target && attacker.method_5739(e) <= SWEEP_RADIUS);
        for (class_1309 hit : nearby) {
            // Each entity is handled in its own try, so an exception on one does not stop the
            // sweep for the rest.
            try {
                hit.method_5643(world.method_48963().method_48831(), AOE_DAMAGE);
                // Lasts 40 ticks = 2 s; amplifier 1 is level II.
                hit.method_6092(new class_1293(class_1294.field_5920, 40, 1));
            } catch (Exception ignored) {}
        }

        if (world instanceof class_3218 sw) {
            for (int i = 0; i < 24; i++) {
                // Places 24 points 15° apart on a ring of radius 3.5 × 0.8 = 2.8 blocks around the
                // attacker.
                double ang = i * Math.PI * 2.0 / 24.0;
                sw.method_14199(class_2398.field_11214,
                    attacker.method_23317() + Math.cos(ang) * SWEEP_RADIUS * 0.8,
                    attacker.method_23318() + 0.8,
                    attacker.method_23321() + Math.sin(ang) * SWEEP_RADIUS * 0.8,
                    1, 0, 0, 0, 0.05);
            }
            sw.method_14199(class_2398.field_11216,
                target.method_23317(), target.method_23318() + 1, target.method_23321(), 8, 0.3, 0.3, 0.3, 0.05);
        }
        if (!nearby.isEmpty()) {
            world.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(),
                class_3417.field_15024, class_3419.field_15248, 0.5F, 1.8F);
        }
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43470("§5⚔ 伤害: 22  §7扫击速度: 快"));
        tooltip.add(class_2561.method_43470("§7每次攻击: §53.5格 §7AoE —  12魔法伤害+凋零II"));
    }
}
