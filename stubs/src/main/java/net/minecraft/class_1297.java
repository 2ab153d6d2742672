// Stand-in for Minecraft's net.minecraft.entity.Entity (intermediary class_1297).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    public int field_6012;           // age
    public float field_6017;         // fallDistance
    public boolean field_5976;       // horizontalCollision
    public boolean field_6037;       // velocityModified
    public int field_6008;           // timeUntilRegen: the hurt cooldown
    private final class_1299<?> type;
    class_1937 world;
    UUID uuid = UUID.randomUUID();
    boolean invulnerable;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, removed, noGravity, sneaking, sprinting;
    private int fireTicks;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    // tick: age, burning, riding along with the vehicle, the void below the world
    public void method_5773() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
        if (vehicle != null) method_5814(vehicle.x, vehicle.y + vehicle.method_5621(), vehicle.z);
        if (y < world.method_31607() - 64) method_5825();
    }

    protected void method_5825() { method_31472(); } // tickInVoid

    // Gravity, a move with collision, then drag: what items, orbs, carts and mobs do each tick.
    void standInTravel(double gravity, double drag) {
        if (!noGravity) velocity = velocity.method_1031(0, -gravity, 0);
        method_5784(class_1313.field_6308, velocity);
        velocity = velocity.method_1021(drag);
    }

    // move: every non-air block is a full cube; landing after a fall calls handleFallDamage, standing calls onSteppedOn
    public void method_5784(class_1313 type, class_243 movement) {
        double dx = movement.field_1352, dy = movement.field_1351, dz = movement.field_1350;
        int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))) / 0.5);
        boolean hitX = false, hitY = false, hitZ = false;
        double startY = y;
        for (int i = 0; i < steps; i++) {
            if (!hitY && dy != 0) {
                double ny = y + dy / steps;
                if (!collides(x, ny, z)) y = ny;
                else {
                    hitY = true;
                    if (dy < 0) y = Math.min(y, Math.floor(ny) + 1);
                }
            }
            if (!hitX && dx != 0) {
                if (!collides(x + dx / steps, y, z)) x += dx / steps;
                else hitX = true;
            }
            if (!hitZ && dz != 0) {
                if (!collides(x, y, z + dz / steps)) z += dz / steps;
                else hitZ = true;
            }
        }
        velocity = new class_243(hitX ? 0 : velocity.field_1352, hitY ? 0 : velocity.field_1351, hitZ ? 0 : velocity.field_1350);
        field_5976 = hitX || hitZ;
        onGround = hitY && dy < 0;
        if (onGround) {
            if (field_6017 > 0) method_5747(field_6017, 1.0f, method_48923().method_48827());
            field_6017 = 0;
            if (!sneaking) {
                class_2338 below = new class_2338((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
                class_2680 state = world.method_8320(below);
                state.method_26204().method_9591(world, below, state, this);
            }
        } else if (y < startY) {
            field_6017 += (float) (startY - y);
        }
    }

    private boolean collides(double px, double py, double pz) {
        double r = method_17681() / 2;
        for (int bx = (int) Math.floor(px - r); bx <= (int) Math.floor(px + r - 1e-7); bx++)
            for (int by = (int) Math.floor(py); by <= (int) Math.floor(py + method_17682() - 1e-7); by++)
                for (int bz = (int) Math.floor(pz - r); bz <= (int) Math.floor(pz + r - 1e-7); bz++)
                    if (!world.method_8320(new class_2338(bx, by, bz)).method_26215()) return true;
        return false;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; } // handleFallDamage

    public boolean method_5643(class_1282 source, float amount) { return false; } // damage

    public void method_31472() { // discard
        removed = true;
        for (class_1297 p : passengers) p.vehicle = null;
        passengers.clear();
        method_5848();
    }

    public void method_5768() { method_31472(); } // kill

    public boolean method_31481() { return removed; }

    public boolean method_5805() { return !removed; } // isAlive

    public boolean method_5863() { return false; } // canHit: whether a projectile can hit it (living things, carts and boats can)

    public class_1937 method_37908() { return world; }

    // Moves the entity into another world's entity list.
    void standInMoveToWorld(class_1937 target) {
        if (target == world) return;
        method_5848();
        world.standInEntities.remove(this);
        target.standInEntities.add(this);
        world = target;
    }

    public MinecraftServer method_5682() { return world instanceof class_3218 w ? w.method_8503() : null; } // getServer

    public class_8109 method_48923() { return world.method_48963(); }

    public UUID method_5667() { return uuid; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }

    public void method_5814(double x, double y, double z) { // setPosition
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_24203(double x, double y, double z) { method_5814(x, y, z); } // refreshPositionAfterTeleport
    public void method_20620(double x, double y, double z) { method_24203(x, y, z); } // teleport

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; } // setPitch

    public class_243 method_5720() { // getRotationVector
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_243 method_5828(float tickDelta) { return method_5720(); }

    public float method_17681() { return type.method_18386().field_18067; } // getWidth
    public float method_17682() { return type.method_18386().field_18068; } // getHeight

    float standInEyeHeight() { return method_17682() * 0.85f; }
    public double method_23320() { return y + standInEyeHeight(); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5707(other.method_19538())); }

    public double method_5707(class_243 pos) {
        double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; } // setOnGround
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }    // setSneaking
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; } // setSprinting
    public boolean method_7325() { return false; } // isSpectator
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public boolean method_5809() { return fireTicks > 0; } // isOnFire
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }

    public boolean method_5799() { return fluidAt(y, class_3486.field_15517); }              // isTouchingWater
    public boolean method_5869() { return fluidAt(method_23320(), class_3486.field_15517); } // isSubmergedInWater
    public boolean method_5771() { return fluidAt(y, class_3486.field_15518); }              // isInLava

    private boolean fluidAt(double atY, class_6862<?> tag) {
        class_2338 pos = new class_2338((int) Math.floor(x), (int) Math.floor(atY), (int) Math.floor(z));
        return world.method_8316(pos).method_15767(tag);
    }

    public boolean method_5804(class_1297 entity) { // startRiding
        if (entity == vehicle || entity == this || sneaking || !entity.method_5818(this)) return false;
        method_5848();
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void method_5848() { // stopRiding
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        vehicle = null;
    }

    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); } // canAddPassenger
    public class_1297 method_5854() { return vehicle; }
    public List<class_1297> method_5685() { return List.copyOf(passengers); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public double method_5621() { return method_17682() * 0.75; } // getMountedHeightOffset

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interact

    public boolean method_5640(double distance) { return distance < 64 * 64; } // shouldRender

    protected void method_5693() {}                 // initDataTracker
    protected void method_5652(class_2487 nbt) {}   // writeCustomDataToNbt
    protected void method_5749(class_2487 nbt) {}   // readCustomDataFromNbt
}
