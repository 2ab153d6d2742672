/*
 * Implements a ranged weapon item configured by a GunType. Using it checks the item cooldown,
 * takes ammunition outside creative mode, spawns bullet entities on the server, plays the type's
 * fire sound and starts a cooldown. Damage, pellets, speed, spread, range, explosiveness and
 * cooldown are read from GunConfig on every shot. Ammo cost, sound, pitch and colour come straight
 * from the type. The tooltip reads the same config getters, so it shows the values a shot actually
 * uses.
 */
package com.renbevo.item.gun;

import com.renbevo.ModGuns;
import com.renbevo.entity.gun.BulletEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class GunItem extends class_1792 {
    private final GunType type;

    public GunItem(GunType type, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public GunType getType() { return type; }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Returning here leaves ammo, durability and the cooldown untouched.
        if (player.method_7357().method_7904(this))
            return class_1271.method_22431(stack);

        boolean creative = player.method_31549().field_7477;

        // Ammo (skipped in creative).
        if (type.ammoCost > 0 && !creative && !consumeAmmo(player, type.ammoCost)) {
            world.method_8396(player, player.method_24515(),
                class_3417.field_14701, class_3419.field_15248, 0.8F, 1.2F);
            if (!world.field_9236) {
                player.method_7353(class_2561.method_43470("§7[枪械] §c没有子弹了！需要 §f子弹 §c才能射击。"), true);
            }
            return class_1271.method_22431(stack);
        }

        // Only the server spawns bullets; the sound, cooldown, durability loss and swing below run
        // on both sides.
        if (!world.field_9236) fire(world, player);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            type.fireSound, class_3419.field_15248, 1.0F, type.pitch);

        // Cooldown comes from the config.
        player.method_7357().method_7906(this, GunConfig.cooldown(type));

        // Creative players neither spend ammo nor wear the gun down.
        if (!creative) {
            // Durability hit only outside creative.
            stack.method_7956(1, player, p -> p.method_20235(class_1304.field_6173));
        }
        player.method_6104(hand);
        // Returns success on the client and a consuming result on the server.
        return class_1271.method_29237(stack, world.field_9236);
    }

    /** Fire the configured number of pellets in the configured spread. */
    private void fire(class_1937 world, class_1657 player) {
        int    pellets  = GunConfig.pellets(type);
        float  speed    = GunConfig.speed(type);
        float  spread   = GunConfig.divergence(type);
        float  damage   = GunConfig.damage(type);
        int    range    = GunConfig.range(type);
        boolean boom    = GunConfig.explosive(type);

        // Spread grows while sprinting and while airborne.
        if (player.method_5624()) spread += 2.0F;
        // The penalties stack: a sprinting jump adds 5, so a rifle's 1.2 spread becomes 6.2 for
        // that shot.
        if (!player.method_24828()) spread += 3.0F;

        // Each pellet is its own bullet with full per-pellet damage and its own random scatter. A
        // shotgun's 8 pellets of 4 damage can deal up to 32 if all land.
        for (int p = 0; p < pellets; p++) {
            BulletEntity b = new BulletEntity(world, player);
            b.setDamage(damage);
            b.setMaxAge(range);     // range = how many ticks before fading
            b.setExplosive(boom);
            // Aims along the player's current pitch and yaw with no roll offset, at the configured
            // speed, scattered by the adjusted spread.
            b.method_24919(player, player.method_36455(), player.method_36454(), 0f, speed, spread);
            world.method_8649(b);
        }

        // Muzzle flash
        if (world instanceof class_3218 sw) {
            // Places the flash 0.6 blocks ahead of the player horizontally along the yaw, just
            // below eye height. At yaw 0, sin is 0 and cos is 1, so it sits 0.6 blocks toward +z.
            double mx = player.method_23317() - Math.sin(Math.toRadians(player.method_36454())) * 0.6;
            double mz = player.method_23321() + Math.cos(Math.toRadians(player.method_36454())) * 0.6;
            sw.method_14199(class_2398.field_11251, mx, player.method_23320() - 0.1, mz, 5, 0.05, 0.05, 0.05, 0.02);
            sw.method_14199(class_2398.field_11240, mx, player.method_23320() - 0.1, mz, 3, 0.03, 0.03, 0.03, 0.01);
        }
    }

    /** Removes {@code count} ammo from the first inventory stack that holds enough. */
    @SuppressWarnings("SameParameterValue")
    private boolean consumeAmmo(class_1657 player, int count) {
        class_1661 inv = player.method_31548();
        // Scans slots in index order and takes from the first bullet stack holding at least count
        // items. Ammo is never gathered from several stacks, so two stacks of 1 cannot pay a cost
        // of 2.
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 s = inv.method_5438(i);
            if (s.method_31574(ModGuns.BULLET) && s.method_7947() >= count) {
                s.method_7934(count);
                return true;
            }
        }
        return false;
    }

    // Anvil repair ingredient.
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return ingredient.method_31574(class_1802.field_8620); }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43471("item.renbevo.gun_" + type.id)
            .method_27695(type.color, class_124.field_1067));
        tooltip.add(class_2561.method_43470("§7伤害: §f" + String.format("%.0f", GunConfig.damage(type))
            + (GunConfig.pellets(type) > 1 ? " §7× §f" + GunConfig.pellets(type) + " §7弹丸" : "")));
        // Shows cooldown ticks as seconds: the SMG's 3 ticks reads 0.15 s.
        tooltip.add(class_2561.method_43470("§7射击间隔: §f" + String.format("%.2f", GunConfig.cooldown(type) / 20.0)
            + "秒 §8| 散布 " + String.format("%.1f", GunConfig.divergence(type))));
        tooltip.add(class_2561.method_43470("§7弹药: §f子弹 ×" + type.ammoCost + " §7/发"
            + (GunConfig.explosive(type) ? " §c· 爆炸" : "")));
        tooltip.add(class_2561.method_43470("§8右键射击 · 创造无限子弹 · 数值可在 config/sampleuser_guns.json 调整"));
    }
}
