/*
 * Fires a low-gravity projectile that leaves a particle trail, hurts and knocks back the first
 * living entity it hits, and removes itself on any impact or once it outlives its age limit.
 * Damage, lifetime and the explosive flag start at the field defaults and are changed through the
 * setters. All three are saved to and restored from NBT, so a reloaded bullet behaves as it did
 * when fired. On the logical client, `impact` only removes the entity; particles, damage and
 * explosions happen on the server only.
 */
package com.renbevo.entity.gun;

import com.renbevo.ModGuns;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * 子弹实体
 */
public class BulletEntity extends class_3857 {

    /**
     * Passed as the amount to the living target's damage call in the entity-hit handler, so 6.0
     * means six half-hearts before armor.
     */
    private float damage = 6.0f;
    /**
     * Lifetime in ticks, compared against the entity's age counter in `method_5773`.
     */
    private int maxAge = 100;
    private boolean explosive = false;

    public BulletEntity(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public BulletEntity(class_1937 world, class_1309 owner) {
        super(ModGuns.BULLET_ENTITY, owner, world);
    }

    public void setDamage(float damage) { this.damage = damage; }
    public void setMaxAge(int maxAge) { this.maxAge = maxAge; }
    public void setExplosive(boolean explosive) { this.explosive = explosive; }

    @Override
    protected class_1792 method_16942() {
        return ModGuns.BULLET;
    }

    @Override
    protected float method_7490() {
        // Subtracted from vertical velocity each tick, so the bullet flies almost flat and only
        // drops noticeably over long shots.
        return 0.01f; // 低重力
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // 粒子尾迹
        if (this.method_37908() instanceof class_3218 sw) {
            // One particle at the bullet's current position, with zero spread and zero speed, on
            // every server tick.
            sw.method_14199(class_2398.field_11205,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0, 0, 0, 0);
        }

        // 超时自动消失
        if (this.field_6012 > maxAge) {
            // The test is strictly greater-than, so with `maxAge` 100 the bullet is removed on the
            // tick its age reaches 101.
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 hitResult) {
        super.method_7454(hitResult);
        // On the client nothing more happens for an entity hit, not even `impact`; the server
        // decides the damage and the removal.
        if (this.method_37908().field_9236) return;

        class_1297 target = hitResult.method_17782();
        if (target instanceof class_1309 living) {
            // The damage source is built from this bullet and its owner, so the hit is credited to
            // whoever fired it.
            living.method_5643(this.method_37908().method_48963().method_48811(this, this.method_24921()), damage);
            class_243 vel = this.method_18798();
            // The push direction is the negated horizontal velocity, so the target is shoved along
            // the bullet's path with strength 0.4.
            living.method_6005(0.4, -vel.field_1352, -vel.field_1350);
        }
        impact();
    }

    @Override
    protected void method_24920(class_3965 hitResult) {
        super.method_24920(hitResult);
        impact();
    }

    private void impact() {
        // The client only drops its copy, so no particles or explosion appear twice.
        if (this.method_37908().field_9236) {
            this.method_31472();
            return;
        }

        if (this.method_37908() instanceof class_3218 sw) {
            // A burst of six particles spread 0.1 on each axis marks the point of impact.
            sw.method_14199(class_2398.field_11205,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    6, 0.1, 0.1, 0.1, 0.1);
        }

        if (explosive) {
            // The explosion has power 2.2 and is attributed to this bullet as its source entity.
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 2.2f, class_1937.class_7867.field_40890);
        }

        this.method_31472();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The keys are prefixed with "Bullet" so they sit apart from the projectile tags the
        // superclass writes to the same compound.
        nbt.method_10548("BulletDamage", damage);
        nbt.method_10569("BulletMaxAge", maxAge);
        nbt.method_10556("BulletExplosive", explosive);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key leaves the field default, so data saved without these tags loads as a
        // 6-damage, 100-tick, non-explosive bullet.
        if (nbt.method_10545("BulletDamage")) damage = nbt.method_10583("BulletDamage");
        if (nbt.method_10545("BulletMaxAge")) maxAge = nbt.method_10550("BulletMaxAge");
        if (nbt.method_10545("BulletExplosive")) explosive = nbt.method_10577("BulletExplosive");
    }

    @Override
    public boolean method_5809() {
        return false;
    }
}
