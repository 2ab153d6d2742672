// Stand-in for Minecraft's net.minecraft.item.ItemStack (intermediary class_1799): item, count and NBT; damage is kept
// in the NBT under "Damage" as the game does.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0); // EMPTY
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { // isEmpty
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() { // getItem
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) { // isOf
        return method_7909() == item;
    }

    public int method_7947() { // getCount
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) { // setCount
        this.count = count;
    }

    public void method_7933(int amount) { // increment
        count += amount;
    }

    public void method_7934(int amount) { // decrement
        count -= amount;
    }

    public int method_7914() { // getMaxCount
        return method_7909().maxCount;
    }

    public class_1799 method_7972() { // copy
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10707();
        return copy;
    }

    /** Same item and the same NBT. */
    public static boolean method_31577(class_1799 a, class_1799 b) { // canCombine
        return a.method_31574(b.method_7909()) && (a.method_7960() && b.method_7960() || Objects.equals(a.nbt, b.nbt));
    }

    @Nullable
    public class_2487 method_7969() { // getNbt
        return nbt;
    }

    public class_2487 method_7948() { // getOrCreateNbt
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2561 method_7964() { // getName
        return class_2561.method_43471(method_7909().method_7876());
    }

    public boolean method_19267() { // isFood
        return method_7909().method_19263();
    }

    public int method_7936() { // getMaxDamage
        return method_7909().maxDamage;
    }

    public boolean method_7963() { // isDamageable: by the item's max damage
        return !method_7960() && method_7936() > 0;
    }

    public int method_7919() { // getDamage
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) { // setDamage
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    /** Durability loss; at max damage the stack breaks: the callback runs and one item is used up. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) { // damage
        if (entity.method_37908().field_9236 || entity instanceof class_1657 p && p.method_31549().field_7477) return;
        if (!method_7963()) return;
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    /** Eating or drinking is done: the item decides what is left. */
    public class_1799 method_7910(class_1937 world, class_1309 user) { // finishUsing
        return method_7909().method_7861(this, world, user);
    }
}
