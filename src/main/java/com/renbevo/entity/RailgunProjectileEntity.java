/*
 * Runs a fired projectile as a per-tick state machine once it hits a block or a living entity. A
 * 40-tick pull phase drags living entities toward the impact and clears blocks on a shrinking
 * ring. A one-tick server-side step then clears a radius-3 column down to the world bottom and
 * places blocks around it. A 400-tick phase follows that repeatedly applies a timed effect to
 * nearby living entities, after which the entity removes itself. The tick method dispatches on
 * phase; phase, phaseTick and impactPos are shared by every phase and saved to NBT so a reloaded
 * projectile resumes mid-phase.
 */
package com.renbevo.entity;

import com.renbevo.ModEntities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * 轨道炮弹体实体
 * 飞行 → 黑洞(2秒,半径15) → 毁灭爆炸(半径3超平坦) → 毒物云(20秒)
 */
public class RailgunProjectileEntity extends class_1676 implements class_3856 {

    // 阶段
    private static final int PHASE_FLYING   = 0;
    /**
     * Phase values are written to NBT as raw ints, so renumbering them would change where saved
     * projectiles resume.
     */
    private static final int PHASE_BLACKHOLE = 1;
    private static final int PHASE_EXPLODING = 2;
    private static final int PHASE_POISON    = 3;
    private static final int PHASE_DONE      = 4;

    private int phase = PHASE_FLYING;
    /**
     * Counts ticks within the current phase and is reset to 0 on each transition. The pull and
     * effect phases increment it before their checks, so their first tick sees 1.
     */
    private int phaseTick = 0;
    /**
     * Set on impact. Every phase falls back to the entity's current position while this is null,
     * for example after loading NBT that has no ImpactX.
     */
    private class_243 impactPos = null;

    // 毒伤害：每2秒1次(40ticks)，不穿盔甲
    private final Map<UUID, Integer> poisonedEntities = new HashMap<>();

    public RailgunProjectileEntity(class_1299<? extends RailgunProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Spawns at the owner's x and z, 0.1 below the owner's method_23320 height. Velocity is left
     * to the caller; with none set, tickFlying moves the projectile by zero.
     */
    public RailgunProjectileEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.RAILGUN_PROJECTILE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    protected void method_5693() {
        // 无额外数据追踪
    }

    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8434);
    }

    @Override
    public void method_5773() {
        // The superclass tick runs first, then exactly one phase handler. Any phase outside 0–3,
        // including PHASE_DONE or an unexpected value loaded from NBT, discards the entity.
        super.method_5773();
        switch (phase) {
            case PHASE_FLYING    -> tickFlying();
            case PHASE_BLACKHOLE -> tickBlackhole();
            case PHASE_EXPLODING -> tickExploding();
            case PHASE_POISON    -> tickPoison();
            default              -> this.method_31472();
        }
    }

    // ---- 飞行阶段 ----

    private void tickFlying() {
        class_1937 world = this.method_37908();
        // Collision is checked before moving, and method_26958 restricts entity hits to living
        // entities other than the owner. On any hit the handler starts the pull phase and returns,
        // so the projectile does not move that tick.
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            if (hit instanceof class_3966 ehr) this.method_7454(ehr);
            else if (hit instanceof class_3965 bhr) this.method_24920(bhr);
            return;
        }
        // 弹尾粒子
        if (world instanceof class_3218 sw) {
            class_243 p = this.method_19538();
            sw.method_14199(class_2398.field_29644, p.field_1352, p.field_1351, p.field_1350,
                    5, 0.1, 0.1, 0.1, 0.05);
            sw.method_14199(class_2398.field_11207, p.field_1352, p.field_1351, p.field_1350,
                    3, 0.05, 0.05, 0.05, 0.0);
        }
        // Position is advanced by the full velocity each tick by hand; no drag or gravity is
        // applied here.
        class_243 vel = this.method_18798();
        this.method_5814(
                this.method_23317() + vel.field_1352,
                this.method_23318() + vel.field_1351,
                this.method_23321() + vel.field_1350
        );
        // Once field_6012 passes 100 during flight without a hit, the projectile is discarded and
        // the pull phase never starts.
        if (this.field_6012 > 100) this.method_31472();
    }

    // ---- 撞击回调 ----

    protected void method_24920(class_3965 hitResult) {
        startBlackhole(hitResult.method_17784());
    }

    protected void method_7454(class_3966 hitResult) {
        class_1297 target = hitResult.method_17782();
        // Only living targets take the 80.0 damage, but every entity hit starts the pull at the
        // hit location.
        if (target instanceof class_1309 living) {
            living.method_5643(method_37908().method_48963().method_48831(), 80.0f);
        }
        startBlackhole(hitResult.method_17784());
    }

    /**
     * Velocity is zeroed so flight movement stops. The sounds play at the entity's block position,
     * not at impactPos.
     */
    private void startBlackhole(class_243 pos) {
        this.impactPos = pos;
        this.phase     = PHASE_BLACKHOLE;
        this.phaseTick = 0;
        this.method_18799(class_243.field_1353);
        class_1937 world = this.method_37908();
        world.method_8396(null, this.method_24515(), class_3417.field_15152,
                class_3419.field_15248, 3.0f, 0.5f);
        world.method_8396(null, this.method_24515(), class_3417.field_38830,
                class_3419.field_15248, 2.0f, 0.3f);
    }

    // ---- 黑洞阶段（2秒 = 40 ticks）----

    private void tickBlackhole() {
        phaseTick++;
        class_1937 world = this.method_37908();
        class_243 c = impactPos != null ? impactPos : this.method_19538();

        // 粒子（直接调用 method_14199）
        if (world instanceof class_3218 sw) {
            // Three rings at radii 3, 6 and 9 rotate by 0.5 radians per tick, offset from each
            // other by π/1.5 (about 2.094 rad). For example, at phaseTick 2 ring 1 sits at angle
            // 1.0 + 2.094.
            double spin = phaseTick * 0.5;
            for (int ring = 0; ring < 3; ring++) {
                double r = 3.0 + ring * 3.0;
                sw.method_14199(class_2398.field_23190,
                        c.field_1352 + r * Math.cos(spin + ring * Math.PI / 1.5),
                        c.field_1351 + 0.5,
                        c.field_1350 + r * Math.sin(spin + ring * Math.PI / 1.5),
                        3, 0.2, 0.5, 0.2, 0.02);
            }
            sw.method_14199(class_2398.field_11216,
                    c.field_1352, c.field_1351 + 0.5, c.field_1350,
                    8, 0.3, 0.3, 0.3, 0.02);
        }

        // 吸引实体
        List<class_1297> nearby = world.method_8335(this,
                new class_238(c.field_1352 - 15, c.field_1351 - 15, c.field_1350 - 15,
                              c.field_1352 + 15, c.field_1351 + 15, c.field_1350 + 15));
        // Every living entity in the 30-block cube gets velocity added toward the center with
        // strength 1.5 − dist/20, never below 0.1. For example, strength is 1.0 at distance 10 and
        // 0.5 at distance 20.
        for (class_1297 e : nearby) {
            if (!(e instanceof class_1309)) continue;
            class_243 dir = c.method_1020(e.method_19538()).method_1029();
            double dist = e.method_19538().method_1022(c);
            double strength = Math.max(0.1, 1.5 - dist / 20.0);
            e.method_18799(e.method_18798().method_1019(dir.method_1021(strength)));
            e.field_6037 = true;
        }

        // 吸方块
        if (!world.field_9236 && phaseTick % 5 == 0) {
            int absorbR = 6 - phaseTick / 5;
            if (absorbR >= 1) {
                class_2338 bc = class_2338.method_49638(c);
                class_3218 sw = (class_3218) world;
                for (int bx = -absorbR; bx <= absorbR; bx++)
                for (int by = -2; by <= 2; by++)
                for (int bz = -absorbR; bz <= absorbR; bz++) {
                    // A cell belongs to the ring when its horizontal distance is within 1.0 of
                    // absorbR, which leaves a hollow band rather than a filled disk.
                    if (Math.abs(Math.sqrt(bx * bx + bz * bz) - absorbR) < 1.0) {
                        class_2338 bp = bc.method_10069(bx, by, bz);
                        class_2680 state = world.method_8320(bp);
                        if (!state.method_26215() && state.method_26214(world, bp) >= 0) {
                            world.method_8501(bp, class_2246.field_10124.method_9564());
                            sw.method_14199(class_2398.field_11236,
                                    bp.method_10263() + 0.5, bp.method_10264() + 0.5,
                                    bp.method_10260() + 0.5, 1, 0.1, 0.1, 0.1, 0.0);
                        }
                    }
                }
            }
        }

        // After 40 ticks, the explosion step runs on the next tick.
        if (phaseTick >= 40) { // 2秒
            phase     = PHASE_EXPLODING;
            phaseTick = 0;
        }
    }

    // ---- 爆炸阶段（半径3，超平坦）----

    private void tickExploding() {
        // On the client no blocks are touched; the phase jumps straight to the effect phase, so
        // world changes happen only on the server.
        if (method_37908().field_9236) { // 客户端跳过
            phase = PHASE_POISON;
            phaseTick = 0;
            return;
        }
        class_3218 world = (class_3218) this.method_37908();
        class_243 c = impactPos != null ? impactPos : this.method_19538();
        class_2338 bc = class_2338.method_49638(c);

        // Columns reach down to method_31607, the lowest y the world reports.
        int bottomY = world.method_31607();
        int radius = 3;

        // 爆炸效果
        world.method_8396(null, bc, class_3417.field_15152, class_3419.field_15248, 5.0f, 0.3f);
        world.method_14199(class_2398.field_11221,
                c.field_1352, c.field_1351, c.field_1350, 1, 0, 0, 0, 0);

        // 毁灭中心柱体（y 从中心到底）
        for (int bx = -radius; bx <= radius; bx++)
        for (int bz = -radius; bz <= radius; bz++) {
            // The test bx² + bz² ≤ 9 keeps 29 columns. Each is cleared from the center height down
            // to bottomY, skipping field_9987 and states already reported empty by method_26215.
            if (bx * bx + bz * bz > radius * radius) continue;
            for (int by = bc.method_10264(); by >= bottomY; by--) {
                class_2338 bp = new class_2338(bc.method_10263() + bx, by, bc.method_10260() + bz);
                class_2680 s  = world.method_8320(bp);
                // 基岩不破坏
                if (!s.method_27852(class_2246.field_9987) && !s.method_26215())
                    world.method_8652(bp, class_2246.field_10124.method_9564(), 3);
            }
        }
        // 外圈5格半径内的空地放火

        for (int bx = -5; bx <= 5; bx++)
        for (int bz = -5; bz <= 5; bz++) {
            // Blocks are placed in the ring 9 < bx² + bz² ≤ 25 at the center's height, only where
            // the cell is empty and the cell below is not. For example, (4,0) at distance² 16
            // qualifies, while (3,0) lies inside the cleared disk.
            int dist2 = bx * bx + bz * bz;
            if (dist2 > radius * radius && dist2 <= 25) {
                class_2338 bp = bc.method_10069(bx, 0, bz);
                if (world.method_8320(bp).method_26215() &&
                    !world.method_8320(bp.method_10074()).method_26215())
                    world.method_8501(bp, class_2246.field_10036.method_9564());
            }
        }

        // This phase always lasts exactly one tick.
        phase     = PHASE_POISON;
        phaseTick = 0;
    }

    // ---- 毒云阶段（20秒 = 400ticks）----

    private void tickPoison() {
        phaseTick++;
        class_1937 world = this.method_37908();
        class_243 c = impactPos != null ? impactPos : this.method_19538();

        if (!world.field_9236) {
            // 绿色粒子
            if (phaseTick % 10 == 0 && world instanceof class_3218 sw) {
                for (int i = 0; i < 8; i++) {
                    double a = i * Math.PI / 4.0;
                    sw.method_14199(class_2398.field_11202,
                            c.field_1352 + 10 * Math.cos(a), c.field_1351 + 0.5,
                            c.field_1350 + 10 * Math.sin(a),
                            3, 0.1, 0.2, 0.1, 0.0);
                }
            }

            // Every 5 ticks, living entities within true distance 10 are gathered from a 20×10×20
            // box. Each is affected only if at least 40 ticks have passed since its last
            // application; the -9999 default lets first-timers through. For example, an entity
            // affected at tick 5 is next eligible at tick 45.
            if (phaseTick % 5 == 0) {
                List<class_1309> pe = world.method_8390(class_1309.class,
                        new class_238(c.field_1352 - 10, c.field_1351 - 5, c.field_1350 - 10,
                                      c.field_1352 + 10, c.field_1351 + 5, c.field_1350 + 10),
                        (e) -> e.method_19538().method_1022(c) <= 10.0);
                for (class_1309 e : pe) {
                    UUID uid = e.method_5667();
                    if (phaseTick - poisonedEntities.getOrDefault(uid, -9999) >= 40) {
                        // 中毒 IV持续20秒(400ticks)，显示粒子和图标
                        e.method_6092(new class_1293(class_1294.field_5899, 400, 3, false, true, true));
                        poisonedEntities.put(uid, phaseTick);
                    }
                }
            }
        }

        // This check also runs on the client, so the client copy counts to 400 as well and
        // discards itself.
        if (phaseTick >= 400) {
            phase = PHASE_DONE;
            this.method_31472();
        }
    }

    // ---- 通用 ----

    protected boolean method_26958(class_1297 entity) {
        // The owner is never a valid hit, and only living entities are.
        return entity != this.method_24921() && entity instanceof class_1309;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
    }

    /**
     * Impact coordinates are written only when set; poisonedEntities is not saved.
     */
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Phase", phase);
        nbt.method_10569("PhaseTick", phaseTick);
        if (impactPos != null) {
            nbt.method_10549("ImpactX", impactPos.field_1352);
            nbt.method_10549("ImpactY", impactPos.field_1351);
            nbt.method_10549("ImpactZ", impactPos.field_1350);
        }
    }

    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        phase     = nbt.method_10550("Phase");
        phaseTick = nbt.method_10550("PhaseTick");
        // ImpactX alone stands for all three coordinates. When it is missing, impactPos keeps its
        // current value and the phases use the entity's position.
        if (nbt.method_10545("ImpactX")) {
            impactPos = new class_243(
                    nbt.method_10574("ImpactX"),
                    nbt.method_10574("ImpactY"),
                    nbt.method_10574("ImpactZ")
            );
        }
    }

    // 渲染距离
    public boolean method_5640(double distance) {
        // The argument is compared with 64², so it is treated as a squared distance, which means a
        // range of 64 blocks.
        return distance < 64.0 * 64.0;
    }

    @Override
    public boolean method_5809() {
        return false;
    }
}
