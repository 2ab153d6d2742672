/*
 * Turns a rideable minecart subclass into a freely flying vehicle while a player rides it, and
 * leaves it to the minecart's normal physics otherwise. Each tick, `method_5773` either calls
 * `fly` with the rider or resets to grounded mode, then emits a trail while `flying` is set. `fly`
 * turns the rider's movement keys, jump motion, sneak and look direction into a velocity, then
 * moves the vehicle and faces it where the rider looks. Gravity is switched off only during
 * piloted flight.
 */
package com.renbevo.entity.vehicle;

import com.renbevo.ModVehicles;
import com.renbevo.entity.minecart.AdvancedMinecartEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * 飞机实体
 */
public class PlaneEntity extends AdvancedMinecartEntity {

    /**
     * Set only inside `fly` and cleared on any tick without a player rider, so it also gates the
     * exhaust trail.
     */
    private boolean flying = false;
    private double flySpeed = 0.6;
    private double verticalSpeed = 0.35;

    public PlaneEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
        // Gravity starts on, so an unridden plane falls and rolls like a cart.
        this.method_5875(false);
    }

    public PlaneEntity(class_1937 world, double x, double y, double z) {
        super(ModVehicles.PLANE, world, x, y, z);
        this.method_5875(false);
    }

    @Override
    public void method_5773() {
        if (this.method_5782() && this.method_31483() instanceof class_1657 player) {
            fly(player);
        } else {
            flying = false;
            this.method_5875(false);
            // Without a player rider the minecart's own tick runs: gravity, friction and drag,
            // the void, fire and portals.
            super.method_5773();
        }

        // 飞行时的尾迹粒子
        if (flying && this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11204,
                    this.method_23317(), this.method_23318() - 0.3, this.method_23321(),
                    2, 0.2, 0.05, 0.2, 0.01);
        }
    }

    private void fly(class_1657 player) {
        flying = true;
        // With gravity off, the vehicle holds its height unless input or the idle damping changes
        // it.
        this.method_5875(true);

        float yaw = player.method_36454();
        float pitch = player.method_36455();

        double forward = 0;
        double strafe = 0;
        double vertical = 0;

        // Input is snapped to -1, 0 or +1 per axis, so speed does not depend on how far the keys
        // are pressed.
        if (player.field_6250 > 0.01f) forward += 1;
        if (player.field_6250 < -0.01f) forward -= 1;
        if (player.field_6212 > 0.01f) strafe += 1;
        if (player.field_6212 < -0.01f) strafe -= 1;
        // Sneaking descends while airborne. The sneak is taken back here, before the host reads it
        // as a dismount; on the ground sneaking gets the rider out as usual.
        if (player.method_5715() && !this.method_24828()) {
            vertical -= 1;
            player.method_5660(false);
        }
        // The rider's own upward motion, as from a jump, counts as the climb input.
        if (player.method_18798().field_1351 > 0.1) vertical += 1;

        // With no input, every velocity axis keeps 90% per tick, so the plane glides to a halt
        // instead of stopping dead.
        if (forward == 0 && strafe == 0 && vertical == 0) {
            class_243 vel = this.method_18798();
            this.method_18800(vel.field_1352 * 0.9, vel.field_1351 * 0.9, vel.field_1350 * 0.9);
        } else {
            double angle = Math.toRadians(yaw);
            // Example: yaw 0 and forward only gives dx = 0 and dz = 0.6; yaw 90 gives dx = -0.6
            // and dz of about 0.
            double dx = (-Math.sin(angle) * forward + Math.cos(angle) * strafe) * flySpeed;
            double dz = (Math.cos(angle) * forward + Math.sin(angle) * strafe) * flySpeed;
            double dy = vertical * verticalSpeed;

            // Example: pitch 45 (looking down) subtracts sin(45°)·0.6·0.5 ≈ 0.21 from dy, so the
            // plane dives; pitch -45 climbs by the same amount.
            if (forward > 0 && Math.abs(pitch) > 30) {
                dy -= Math.sin(Math.toRadians(pitch)) * flySpeed * 0.5;
            }

            this.method_18799(new class_243(dx, dy, dz));
        }

        // Movement goes through the entity's own move with its velocity, so block collisions still
        // stop the plane.
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_36456(yaw);
    }

    @Override
    public double method_5621() {
        return 0.1;
    }
}
