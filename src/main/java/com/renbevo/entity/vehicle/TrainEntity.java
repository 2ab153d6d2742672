/*
 * Runs the road-vehicle driving with a higher ground speed and a six-passenger limit. Passengers
 * board through `method_5688`, which checks the limit on the server before mounting and reports
 * the outcome in the action bar. The same limit is also enforced in `method_5818` for any other
 * way of mounting.
 */
package com.renbevo.entity.vehicle;

import com.renbevo.ModVehicles;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * train reuses road-vehicle logic with a higher ground speed and room for more passengers.
 */
public class TrainEntity extends RoadVehicleEntity {

    public static final int MAX_PASSENGERS = 6;

    public TrainEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
        // Set in both constructors, before any saved data is read, so a stored "GroundSpeed" still
        // overrides 0.85 on load.
        this.setGroundSpeed(0.85);
    }

    public TrainEntity(class_1937 world, double x, double y, double z) {
        super(ModVehicles.TRAIN, world, x, y, z);
        this.setGroundSpeed(0.85);
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Allows a passenger while fewer than six ride; with six aboard, every further mount is
        // refused.
        return this.method_5685().size() < MAX_PASSENGERS;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player.method_21823()) {
            // When the player's interaction is cancelled, as by sneaking, the click passes on
            // without boarding.
            return class_1269.field_5811;
        }

        if (!this.method_37908().field_9236) {
            if (this.method_5685().size() >= MAX_PASSENGERS) {
                player.method_7353(class_2561.method_43470("\u00a7c\u5217\u8f66\u5df2\u6ee1! (\u6700\u591a6\u4eba)"), true);
                // A full train returns a failed result after an action-bar notice, so the click is
                // not passed on to other handlers.
                return class_1269.field_5814;
            }
            if (!player.method_5804(this)) {
                return class_1269.field_5811;
            }
            // The count is read after mounting, so the first passenger sees 1/6.
            player.method_7353(class_2561.method_43470("\u00a7a\u4e58\u5ba2: " + this.method_5685().size() + "/" + MAX_PASSENGERS), true);
        }

        // Success on the client and consume on the server, whether or not boarding was attempted
        // server-side.
        return class_1269.method_29236(this.method_37908().field_9236);
    }
}
