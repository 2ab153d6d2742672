/*
 * A melee weapon that never wears out. In the main hand it adds 38 attack damage and -2 attack
 * speed. Every server-side hit teleports the attacker 1.5 blocks behind the target and lands a
 * second 19-point hit. One time in ten, a player target's main-hand stack is moved to an attacker
 * who is a player. Holding it selected keeps refreshing a hidden speed effect. Damage is forced to
 * 0 on every hit and inventory tick, alongside method_7846 returning false.
 */
package com.renbevo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * 量子之剑：无耐久。
 * 每次攻击：传送到目标背后并额外背刺。
 * 背刺时有10%几率「窃取」目标手持物品（放入攻击者背包，背包满则掉落）。
 */
public class QuantumSwordItem extends class_1792 {

    /**
     * Fixed UUIDs give the two modifiers the same identity every time they are applied.
     */
    private static final UUID DMG_UUID = UUID.fromString("AA110001-0001-0001-0001-000000000001");
    private static final UUID SPD_UUID = UUID.fromString("AA110002-0002-0002-0002-000000000002");

    /**
     * Built once in the constructor and immutable, so one map serves every stack of this item.
     */
    private final Multimap<class_1320, class_1322> modifiers;

    public QuantumSwordItem(class_1792.class_1793 settings) {
        super(settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Both modifiers use the additive operation. With a player's base attack damage of 1 and
        // base attack speed of 4, the totals become 39 damage and 2 attacks per second.
        builder.put(class_5134.field_23721,
                new class_1322(DMG_UUID, "Quantum", 38.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723,
                new class_1322(SPD_UUID, "Quantum spd", -2.0, class_1322.class_1323.field_6328));
        this.modifiers = builder.build();
    }

    @Override public boolean method_7846() { return false; }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Only the main-hand slot gets the modifiers; every other slot falls back to the default.
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resetting damage to 0 happens before the client check, so both sides keep the stack at
        // full durability.
        stack.method_7974(0);
        if (attacker.method_37908().field_9236) return true;
        class_3218 sw = (class_3218) attacker.method_37908();

        // 传送到目标正后方 1.5格
        class_243 behindPos = target.method_19538().method_1020(target.method_5720().method_1029().method_1021(1.5));
        // The offset is the target's normalized look vector times 1.5, subtracted from its
        // position. A target at (0,64,0) facing +z sends the attacker to (0,64,-1.5). Because the
        // vector includes pitch, a target looking straight down puts the attacker on its own x,z.
        // Y is always taken from the target's feet.
        attacker.method_20620(behindPos.field_1352, target.method_23318(), behindPos.field_1350);
        sw.method_14199(class_2398.field_11214,
                attacker.method_23317(), attacker.method_23318() + 1, attacker.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);

        // 背刺额外伤害（先清除刚才那一击留下的受伤冷却，否则较小的背刺伤害会被吞掉）
        target.field_6008 = 0;
        // The second hit is a flat 19, independent of the attribute damage of the first.
        target.method_5643(attacker.method_48923().method_48830(), 19f);

        // 10%概率「窃取」：偷取目标手持物品
        if (sw.field_9229.method_43048(10) == 0 && target instanceof class_1657 tPlayer) {
            // A copy is taken before the main hand is cleared, so the item survives the clear.
            class_1799 stolen = tPlayer.method_6047().method_7972();
            if (!stolen.method_7960() && attacker instanceof class_1657 aPlayer) {
                // 从目标扣除（清空主手）
                tPlayer.method_6122(class_1268.field_5808, class_1799.field_8037);
                // The name is read first: moving the stack into the inventory empties it.
                aPlayer.method_7353(class_2561.method_43470(
                        "§5✦ 量子窃取！获得: " + stolen.method_7964().getString()), true);
                // 加入攻击者背包，放不下的部分掉在脚下
                aPlayer.method_31548().method_7394(stolen);
                // Whatever the inventory could not absorb remains in the stack and is dropped as
                // an item entity rather than lost.
                if (!stolen.method_7960()) {
                    aPlayer.method_7328(stolen, false);
                }
            }
        }

        return true;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean sel) {
        // 无耐久
        stack.method_7974(0);
        // 持有时速度III
        if (entity instanceof class_1657 playerEntity && !world.field_9236 && sel) {
            // The 40-tick effect at amplifier 2 (level III) is renewed every tick while selected,
            // so it fades about 2 s after switching away. It shows no particles.
            playerEntity.method_6092(new class_1293(class_1294.field_5904, 40, 2, false, false));
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43470("§5§l⚛ 量子之剑"));
        tooltip.add(class_2561.method_43470("§7攻击力: §538  §7无限耐久"));
        tooltip.add(class_2561.method_43470("§7每次命中: §5瞬间传送到目标背后+背刺"));
        tooltip.add(class_2561.method_43470("§710%概率: §5窃取目标手持物品"));
        tooltip.add(class_2561.method_43470("§7持有: 速度III"));
    }
}
