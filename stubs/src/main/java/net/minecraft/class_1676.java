// Stand-in for Minecraft's net.minecraft.entity.projectile.ProjectileEntity (intermediary class_1676).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; } // setOwner
    public class_1297 method_24921() { return owner; }                // getOwner

    // setVelocity(shooter, pitch, yaw, roll, speed, divergence): aimed along the angles, spread, plus the shooter's motion
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw), spread = 0.0172275 * divergence;
        class_243 v = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p + Math.toRadians(roll)), Math.cos(w) * Math.cos(p))
                .method_1029()
                .method_1031((Math.random() - Math.random()) * spread, (Math.random() - Math.random()) * spread,
                        (Math.random() - Math.random()) * spread)
                .method_1021(speed);
        class_243 s = shooter.method_18798();
        // Unlike the game, the projectile's own yaw and pitch are not turned to face the new
        // velocity.
        method_18799(v.method_1031(s.field_1352, shooter.method_24828() ? 0 : s.field_1351, s.field_1350));
    }

    protected boolean method_26958(class_1297 entity) { // canHit
        // The owner is never hittable; the game allows it once the projectile has left it.
        return entity != owner && entity.method_5805() && entity.method_5863() && !entity.method_7325();
    }

    protected void method_7488(class_239 hit) { // onCollision
        if (hit instanceof class_3966 e) method_7454(e);
        else if (hit instanceof class_3965 b) method_24920(b);
    }

    protected void method_7454(class_3966 hit) {}   // onEntityHit
    protected void method_24920(class_3965 hit) {}  // onBlockHit
}
