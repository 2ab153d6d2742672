// Stand-in for Minecraft's net.minecraft.world.World (intermediary class_1937), with the members of WorldAccess,
// ModifiableWorld, BlockView, EntityView, WorldView and HeightLimitView flattened onto it. A world is a list of
// entities, a map of block states (unset = air), a list of scheduled block ticks and a clock.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, class_1922 {
    public static final class_5321<class_1937> field_25179 = key("overworld"); // OVERWORLD
    public static final class_5321<class_1937> field_25180 = key("the_nether"); // NETHER
    public static final class_5321<class_1937> field_25181 = key("the_end"); // END
    private static final class_1959 BIOME = new class_1959();

    public final boolean field_9236; // isClient
    public final class_5819 field_9229 = class_5819.method_43047(); // random
    /** Every entity in this world, players included. */
    public final List<class_1297> standInEntities = new ArrayList<>();
    /** Block entities by position; nothing in the stand-in places them on its own. */
    public final Map<class_2338, class_2586> standInBlockEntities = new HashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final class_6880<class_1959> biome;
    private final class_8109 damageSources = new class_8109();
    private long time;

    private record ScheduledTick(class_2338 pos, class_2248 block, long due) {
    }

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
        // One biome per world: the vanilla one of the nether and the end, plains anywhere else.
        String biomeName = key.equals(field_25180) ? "nether_wastes" : key.equals(field_25181) ? "the_end" : "plains";
        this.biome = new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(
                new class_2960("minecraft", "worldgen/biome")), new class_2960("minecraft", biomeName)), BIOME);
    }

    private static class_5321<class_1937> key(String path) {
        return class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft", path));
    }

    /**
     * Stand-in: one game tick of this world. Ticks every entity that is not removed (and still here), each vehicle
     * before its passengers, drops the removed ones, then runs the scheduled block ticks that are due (on a server
     * world, if the block is still there).
     */
    public void standInTick() {
        time++;
        for (class_1297 entity : new ArrayList<>(standInEntities)) {
            if (entity.method_5854() == null) standInTickWithPassengers(entity);
        }
        standInEntities.removeIf(class_1297::method_31481);
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= time).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick t : due) {
            class_2680 state = method_8320(t.pos());
            if (this instanceof class_3218 world && state.method_27852(t.block())) {
                t.block().method_9588(state, world, t.pos(), field_9229);
            }
        }
    }

    private void standInTickWithPassengers(class_1297 entity) {
        if (entity.method_31481() || entity.method_37908() != this) return;
        entity.method_5773();
        for (class_1297 passenger : entity.method_5685()) standInTickWithPassengers(passenger);
    }

    public class_5321<class_1937> method_27983() { // getRegistryKey
        return key;
    }

    public boolean method_8608() { // isClient
        return field_9236;
    }

    public long method_8510() { // getTime
        return time;
    }

    public long method_8532() { // getTimeOfDay
        return time;
    }

    public class_2338 method_43126() { // getSpawnPos
        return new class_2338(0, 64, 0);
    }

    public int method_31607() { // getBottomY
        return key.equals(field_25179) ? -64 : 0;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) { // getBiome
        return biome;
    }

    public class_8109 method_48963() { // getDamageSources
        return damageSources;
    }

    // ---- blocks ----

    @Override
    public class_2680 method_8320(class_2338 pos) { // getBlockState
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { // setBlockState
        if (!method_8320(pos).method_27852(state.method_26204())) standInBlockEntities.remove(pos);
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { // setBlockState
        return method_8652(pos, state, 3);
    }

    public boolean method_8650(class_2338 pos, boolean move) { // removeBlock
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_2586 method_8321(class_2338 pos) { // getBlockEntity
        return standInBlockEntities.get(pos);
    }

    public class_3610 method_8316(class_2338 pos) { // getFluidState
        class_2680 state = method_8320(pos);
        return new class_3610(state.method_27852(class_2246.field_10382) ? class_3486.field_15517
                : state.method_27852(class_2246.field_10164) ? class_3486.field_15518 : null);
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) { // scheduleBlockTick
        scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
    }

    /** Walks the segment in 0.01-block steps and stops in the first block that is not air. */
    public class_3965 method_17742(class_3959 context) { // raycast
        class_243 delta = context.end.method_1020(context.start);
        int steps = (int) Math.ceil(delta.method_1022(class_243.field_1353) * 100);
        class_2338 previous = null;
        for (int i = 0; i <= steps; i++) {
            class_243 point = context.start.method_1019(delta.method_1021(steps == 0 ? 0 : (double) i / steps));
            class_2338 pos = class_2338.method_49638(point);
            if (pos.equals(previous)) continue;
            if (!method_8320(pos).method_26215()) return new class_3965(point, side(previous, pos), pos, false);
            previous = pos;
        }
        return class_3965.method_17778(context.end, class_2350.field_11036, class_2338.method_49638(context.end));
    }

    /** The face of {@code pos} the ray came in through. */
    private static class_2350 side(class_2338 from, class_2338 pos) {
        for (class_2350 side : class_2350.values()) {
            if (pos.method_10093(side).equals(from)) return side;
        }
        return class_2350.field_11036;
    }

    // ---- entities ----

    public boolean method_8649(class_1297 entity) { // spawnEntity
        return standInEntities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) { // getEntitiesByClass
        List<T> found = new ArrayList<>();
        for (class_1297 entity : standInEntities) {
            if (type.isInstance(entity) && !entity.method_31481() && box(entity).method_994(box)
                    && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    private static class_238 box(class_1297 e) {
        double r = e.method_17681() / 2;
        return new class_238(e.method_23317() - r, e.method_23318(), e.method_23321() - r,
                e.method_23317() + r, e.method_23318() + e.method_17682(), e.method_23321() + r);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) { // getOtherEntities (spectators left out)
        return method_8390(class_1297.class, box, entity -> entity != except && !entity.method_7325());
    }

    public List<? extends class_1657> method_18456() { // getPlayers
        return players(class_1657.class);
    }

    protected <P extends class_1657> List<P> players(Class<P> type) {
        return standInEntities.stream().filter(e -> type.isInstance(e) && !e.method_31481()).map(type::cast).toList();
    }

    /** Nearest player within maxDistance (any distance if negative), spectators and, if asked, creative ones left out. */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) { // getClosestPlayer
        class_243 from = new class_243(x, y, z);
        class_1657 closest = null;
        double best = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (class_1657 player : method_18456()) {
            if (player.method_7325() || ignoreCreative && player.method_7337()) continue;
            double d = player.method_5707(from);
            if (d <= best) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    /** Living entities within 2 × power take damage falling off with distance; no blocks are broken. */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) { // createExplosion
        double radius = power * 2;
        class_243 center = new class_243(x, y, z);
        for (class_1309 living : method_8390(class_1309.class, class_238.method_30048(center, radius * 2, radius * 2, radius * 2), e -> true)) {
            double impact = 1 - Math.sqrt(living.method_5707(center)) / radius;
            if (impact > 0) living.method_5643(damageSources.method_48830(), (float) ((impact * impact + impact) / 2 * 7 * radius + 1));
        }
        return new class_1927();
    }

    // ---- sounds and particles: nothing is played or drawn ----

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { // playSound
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { // playSound
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { // addParticle
    }

    // World.ExplosionSourceType
    public enum class_7867 {
        field_40890 // MOB
    }
}
