/*
 * Gives rideable carts free, grounded steering on roads: a player rider drives with the movement
 * keys, and without one the minecart's normal tick runs. `drive` turns the rider's keys and yaw
 * into a horizontal velocity scaled by `groundSpeed`, adds gravity when airborne, then moves the
 * entity. Dust particles show whenever horizontal speed is high enough, whoever or whatever moves
 * it. Subclasses tune only `groundSpeed`, which is persisted in NBT.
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
import net.minecraft.class_2487;
import net.minecraft.class_3218;

/**
 * road-vehicle base entity.
 * Shared grounded movement for cars/trains with adjustable ground speed.
 */
public class RoadVehicleEntity extends AdvancedMinecartEntity {

    /**
     * Blocks per tick at full input; the train subclass raises it to 0.85.
     */
    private double groundSpeed = 0.5;

    public RoadVehicleEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    public RoadVehicleEntity(class_1299<?> entityType, class_1937 world, double x, double y, double z) {
        super(entityType, world, x, y, z);
    }

    public RoadVehicleEntity(class_1937 world, double x, double y, double z) {
        this(ModVehicles.ROAD_VEHICLE, world, x, y, z);
    }

    public void setGroundSpeed(double s) { this.groundSpeed = s; }
    public double getGroundSpeed() { return groundSpeed; }

    @Override
    public void method_5773() {
        if (this.method_5782() && this.method_31483() instanceof class_1657) {
            drive();
        } else {
            super.method_5773();
        }

        if (this.method_37908() instanceof class_3218 sw) {
            class_243 vel = this.method_18798();
            // The check uses horizontal speed only, so falling straight down raises no dust; above
            // 0.12 per tick particles appear even with no rider.
            if (vel.method_37267() > 0.12) {
                sw.method_14199(class_2398.field_11251,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    2, 0.2, 0.05, 0.2, 0.01);
            }
        }
    }

    private void drive() {
        // Re-checks the rider and binds it, so the method does nothing if it is called without a
        // player riding.
        if (!(this.method_31483() instanceof class_1657 player)) {
            return;
        }

        float yaw = player.method_36454();
        float forwardInput = player.field_6250;
        float sidewaysInput = player.field_6212;

        double forward = 0.0;
        double strafe = 0.0;
        if (forwardInput > 0.01f) forward += 1.0;
        if (forwardInput < -0.01f) forward -= 1.0;
        if (sidewaysInput > 0.01f) strafe += 1.0;
        if (sidewaysInput < -0.01f) strafe -= 1.0;

        if (forward == 0.0 && strafe == 0.0) {
            class_243 vel = this.method_18798();
            // Horizontal motion keeps 90% per tick while vertical velocity is left alone, so
            // gravity keeps acting during coasting.
            this.method_18800(vel.field_1352 * 0.9, vel.field_1351, vel.field_1350 * 0.9);
        } else {
            double angle = Math.toRadians(yaw);
            double dx = -Math.sin(angle) * forward + Math.cos(angle) * strafe;
            double dz = Math.cos(angle) * forward + Math.sin(angle) * strafe;
            // Example: yaw 0 with forward input and `groundSpeed` 0.5 sets velocity (0, current y,
            // 0.5); existing vertical speed is carried over.
            this.method_18799(new class_243(dx * groundSpeed, this.method_18798().field_1351, dz * groundSpeed));
        }

        if (!this.method_24828()) {
            // While airborne, 0.04 is subtracted from vertical velocity each tick, so the vehicle
            // falls off edges.
            this.method_18799(this.method_18798().method_1031(0, -0.04, 0));
        }

        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_36456(yaw);
    }

    @Override
    public double method_5621() {
        return 0.0;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10549("GroundSpeed", groundSpeed);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("GroundSpeed")) {
            // A missing key keeps what the constructor set, so a train saved without it still
            // loads at 0.85.
            groundSpeed = nbt.method_10574("GroundSpeed");
        }
    }
}
