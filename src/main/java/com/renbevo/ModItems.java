/*
 * Registers three items in the item registry under renbevo ids as the static fields initialize,
 * each built with a max stack size of 1. Every field goes through registerItem, which returns the
 * item it was given, so the field and the registry entry are one object.
 */
package com.renbevo;

import com.renbevo.item.ProgrammableFilterItem;
import com.renbevo.item.QuantumObserverItem;
import com.renbevo.item.QuantumSwordItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * 物品注册：量子之剑、量子观测器、可编程物品过滤器
 */
public class ModItems {

    public static final class_1792 QUANTUM_SWORD = registerItem("quantum_sword",
            new QuantumSwordItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 QUANTUM_OBSERVER = registerItem("quantum_observer",
            new QuantumObserverItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 PROGRAMMABLE_FILTER = registerItem("programmable_filter",
            new ProgrammableFilterItem(new FabricItemSettings().maxCount(1)));

    /**
     * Registers and then returns the same instance, which lets the call sit inside a field
     * initializer.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", name), item);
    }

    /**
     * Only logs. The items are registered when this call triggers the class's static initializers.
     */
    public static void registerModItems() {
        RenbeVoMod.LOGGER.info("物品注册完成! (量子之剑 + 量子观测器 + 可编程过滤器)");
    }
}
