// Stand-in for Minecraft's net.minecraft.entity.LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    public float field_6250;   // forwardSpeed
    public float field_6212;   // sidewaysSpeed
    private float health;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] equipment = new class_1799[6]; // by class_1304 order
    class_2338 sleepingPos;
    private float lastDamageTaken;
    private class_1268 activeHand;   // the hand whose item is being used (eaten, drunk)
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = method_6063();
        Arrays.fill(equipment, class_1799.field_8037);
    }

    // tick: hurt cooldown and status effects run down, an item in use gets used up; mobs (not players, whose client
    // moves them) fall and die
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        // poison and wither hurt, regeneration heals, each every 25/40/50 ticks, halved per amplifier level
        for (class_1293 e : effects.values().toArray(new class_1293[0])) {
            int every = e.method_5579() == class_1294.field_5899 ? 25 : e.method_5579() == class_1294.field_5920 ? 40
                    : e.method_5579() == class_1294.field_5924 ? 50 : 0;
            if (every == 0 || e.duration % Math.max(1, every >> e.amplifier) != 0) continue;
            if (e.method_5579() == class_1294.field_5924) method_6025(1.0f);
            else if (health > 1.0f || e.method_5579() == class_1294.field_5920) method_5643(method_48923().method_48831(), 1.0f);
        }
        effects.values().removeIf(e -> --e.duration <= 0);
        if (activeHand != null && --itemUseTimeLeft <= 0) method_6040();
        if (!(this instanceof class_1657)) {
            standInTravel(0.08, 0.91);
            if (health <= 0) method_31472();
        }
    }

    @Override
    protected void method_5825() { method_5643(method_48923().method_48829(), 4.0f); }

    // damage: a second hit within 10 ticks counts only by how much it exceeds the last one
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean creative = this instanceof class_1657 p && (p.method_7337() || p.method_7325());
        if ((invulnerable || creative) && source != method_48923().method_48829()) return false;
        if (world.field_9236 || health <= 0) return false;
        // Fabric's hook: ALLOW_DAMAGE is asked here, before health is lowered; false cancels the damage
        for (ServerLivingEntityEvents.AllowDamage l : ServerLivingEntityEvents.ALLOW_DAMAGE.handlers()) {
            if (!l.allowDamage(this, source, amount)) return false;
        }
        sleepingPos = null;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            method_6033(health - (amount - lastDamageTaken));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        lastDamageTaken = amount;
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        int damage = (int) Math.ceil((fallDistance - 3.0f) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(source, damage);
        return true;
    }

    @Override
    public void method_5768() { method_5643(method_48923().method_48829(), Float.MAX_VALUE); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_5863() { return !method_31481(); }

    public float method_6032() { return health; }
    public float method_6063() { return 20.0f; } // getMaxHealth
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); } // heal

    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

    // addStatusEffect: kept if new, or stronger, or as strong and longer than the one already running
    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (effect.amplifier < old.amplifier
                || effect.amplifier == old.amplifier && effect.duration <= old.duration)) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }

    /** Stand-in only: the amplifier of the running effect of that type, or -1 if none runs. */
    public int standInAmplifier(class_1291 type) { return effects.containsKey(type) ? effects.get(type).amplifier : -1; }

    public boolean method_6012() { // clearStatusEffects
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public class_1799 method_6118(class_1304 slot) { return equipment[slot.ordinal()]; }          // getEquippedStack
    public void method_5673(class_1304 slot, class_1799 stack) { equipment[slot.ordinal()] = stack; } // equipStack

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public void method_6104(class_1268 hand) {}        // swingHand: an animation only
    public void method_20235(class_1304 slot) {}       // sendEquipmentBreakStatus: a client effect only

    public void method_6005(double strength, double x, double z) { // takeKnockback
        if (strength <= 0) return;
        class_243 v = method_18798();
        class_243 d = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2 - d.field_1352,
                method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351,
                v.field_1350 / 2 - d.field_1350);
    }

    public boolean method_6113() { return sleepingPos != null; } // isSleeping

    // setCurrentHand: starts using the hand's item; eating and drinking take 32 ticks
    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTimeLeft = 32;
    }

    // consumeItem: the use is done; the item decides what is left in the hand (finishUsing)
    protected void method_6040() {
        class_1268 hand = activeHand;
        activeHand = null;
        method_6122(hand, method_5998(hand).method_7910(world, this));
    }

    protected void method_6043() { // jump
        class_243 v = method_18798();
        method_18800(v.field_1352, 0.42, v.field_1350);
    }
}
