// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity (intermediary class_1657).
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    public final class_1723 field_7498 = new class_1723(); // playerScreenHandler
    public class_1703 field_7512 = field_7498;             // currentScreenHandler
    public int field_7495;                                 // totalExperience
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 cooldowns = new class_1796();
    private int sleepTimer;
    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    // tick: a rider who sneaks on the server gets off (tickRiding); hunger and item cooldowns on the server, each
    // inventory stack's inventoryTick; a sleeper wakes once the night is slept through
    @Override
    public void method_5773() {
        if (!world.field_9236 && method_5715() && method_5854() != null) {
            method_5848();
            method_5660(false);
        }
        super.method_5773();
        if (!world.field_9236) method_7344().method_7588(this);
        cooldowns.method_7903();
        for (int i = 0; i < inventory.method_5439(); i++) { // the inventory's updateItems: each stack's inventoryTick
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, this, i, i == inventory.field_7545);
        }
        if (method_6113() && ++sleepTimer >= 100) sleepingPos = null;
    }

    // attack: a full-strength swing of 1 + the main-hand stack's attack damage modifiers; a hit runs the item's postHit
    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        double damage = 1;
        for (class_1322 m : stack.method_7909().getAttributeModifiers(stack, class_1304.field_6173).get(class_5134.field_23721)) {
            damage += m.method_6186();
        }
        if (target.method_5643(method_48923().method_48802(this), (float) damage) && !world.field_9236
                && !stack.method_7960() && target instanceof class_1309 living) {
            stack.method_7909().method_7873(stack, living, this);
        }
    }

    @Override
    float standInEyeHeight() { return 1.62f; }

    @Override
    public void method_6043() {
        super.method_6043();
        hungerManager.method_7583(method_5624() ? 0.2f : 0.05f);
    }

    // trySleep: it always starts sleeping; a failure would be the left side, success is the right side
    public Either<class_1658, class_3902> method_7269(class_2338 pos) {
        sleepingPos = pos;
        sleepTimer = 0;
        return Either.right(class_3902.field_17274);
    }

    // A player's equipment lives in the inventory: the selected slot, off hand 40, armour 36-39.
    @Override
    public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slotOf(slot)); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { inventory.method_5447(slotOf(slot), stack); }

    private int slotOf(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.field_7545 : slot == class_1304.field_6171 ? 40 : 36 + slot.method_5927();
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); } // getName

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_1702 method_7344() { return hungerManager; }
    public class_1796 method_7357() { return cooldowns; }

    public boolean method_7337() { return abilities.field_7477; } // isCreative
    public boolean method_21823() { return method_5715(); }       // shouldCancelInteraction
    public void method_7255(int experience) { field_7495 += experience; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); } // giveItemStack

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { // dropItem
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_18799(method_5720().method_1021(0.3));
        world.method_8649(item);
        return item;
    }

    public void method_7353(class_2561 message, boolean overlay) {} // sendMessage

    public enum class_1658 {} // SleepFailureReason: never returned here
}
