// Stand-in for Minecraft's net.minecraft.block.AbstractBlock (intermediary class_4970): settings and the hooks the
// world calls (onUse, randomTick, scheduledTick), which do nothing unless a block overrides them.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155; // settings

    public class_4970(class_2251 settings) {
        field_23155 = settings;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { // onUse
        return class_1269.field_5811;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // scheduledTick
    }

    // AbstractBlock.Settings
    public static class class_2251 {
        float hardness;
        float resistance;
        ToIntFunction<class_2680> luminance = state -> 0;
        boolean toolRequired;

        protected class_2251() {
        }

        protected class_2251(class_2251 source) {
            hardness = source.hardness;
            resistance = source.resistance;
            luminance = source.luminance;
            toolRequired = source.toolRequired;
        }

        public static class_2251 method_9630(class_4970 block) { // copy
            return new class_2251(block.field_23155);
        }

        public class_2251 method_9632(float strength) { // strength
            return method_9629(strength, strength);
        }

        public class_2251 method_9629(float hardness, float resistance) { // strength
            this.hardness = hardness;
            this.resistance = Math.max(0, resistance);
            return this;
        }

        public class_2251 method_36558(float resistance) { // resistance
            this.resistance = Math.max(0, resistance);
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { // luminance
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_29292() { // requiresTool
            toolRequired = true;
            return this;
        }
    }

    // AbstractBlock.AbstractBlockState: a block with property values; the light level is read from the settings
    // when the state is made, as the game does.
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private final int luminance;

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
            luminance = block.field_23155.luminance.applyAsInt((class_2680) this);
        }

        public class_2248 method_26204() { // getBlock
            return field_24739;
        }

        public boolean method_27852(class_2248 block) { // isOf
            return field_24739 == block;
        }

        public boolean method_26215() { // isAir
            // Only class_2246.field_10124 counts as air here; in the game any block whose settings
            // mark it as air, such as cave air, counts too.
            return field_24739 == class_2246.field_10124;
        }

        public float method_26214(class_1922 world, class_2338 pos) { // getHardness
            return field_24739.field_23155.hardness;
        }

        public int method_26213() { // getLuminance
            return luminance;
        }

        public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) { // with
            if (!entries.containsKey(property))
                throw new IllegalArgumentException("Cannot set property " + property.method_11899() + " as it does not exist in " + field_24739);
            // Any value is taken and a new state is built; the game rejects a value outside the
            // property's list and returns its one prebuilt state for that combination.
            Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(entries);
            changed.put(property, value);
            return new class_2680(field_24739, changed);
        }
    }
}
