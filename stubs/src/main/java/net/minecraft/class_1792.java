// Stand-in for Minecraft's net.minecraft.item.Item (intermediary class_1792): the hooks the mod overrides, with the
// game's defaults; eating adds the food to the player's hunger.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.item.v1.FabricItem;
import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935, FabricItem {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>(); // BLOCK_ITEMS
    final int maxCount;
    final int maxDamage;
    private final class_4174 food;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        maxDamage = settings.maxDamage;
        food = settings.food;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    // use: food is eaten over the next ticks if the user may eat (hungry, in creative, or the food is always edible)
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food == null) return class_1271.method_22430(stack);
        if (!(user.method_7337() || food.alwaysEdible || user.method_7344().method_7586() < 20)) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    public class_1269 method_7884(class_1838 context) { // useOnBlock
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) { // appendTooltip
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { // postHit
        return false;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { // inventoryTick
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { // getAttributeModifiers
        return ImmutableMultimap.of();
    }

    public boolean method_7846() { // isDamageable
        return maxDamage > 0;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) { // canRepair
        return false;
    }

    @Nullable
    public class_4174 method_19264() { // getFoodComponent
        return food;
    }

    public boolean method_19263() { // isFood
        return food != null;
    }

    /** Food goes into the player's hunger and one is eaten (not in creative). */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { // finishUsing
        if (food == null) return stack;
        if (user instanceof class_1657 player) player.method_7344().method_7585(food.method_19230(), food.method_19231());
        if (!(user instanceof class_1657 player && player.method_31549().field_7477)) stack.method_7934(1);
        return stack;
    }

    public String method_7876() { // getTranslationKey
        return "item." + class_7923.field_41178.method_10221(this).toString().replace(':', '.').replace('/', '.');
    }

    // Item.Settings
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1814 rarity = class_1814.field_8906;
        boolean fireproof;
        class_4174 food;

        public class_1793() {
        }

        public class_1793 method_7889(int maxCount) { // maxCount
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) { // maxDamage (a damageable item does not stack)
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7898(int maxDamage) { // maxDamageIfAbsent
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }

        public class_1793 method_7894(class_1814 rarity) { // rarity
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_24359() { // fireproof
            fireproof = true;
            return this;
        }

        public class_1793 method_19265(class_4174 food) { // food
            this.food = food;
            return this;
        }
    }
}
