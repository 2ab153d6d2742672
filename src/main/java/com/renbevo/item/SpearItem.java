/*
 * Item subclass whose constructor takes a spear material but keeps only the settings, passing them
 * to the base item.
 */
package com.renbevo.item;

import net.minecraft.class_1792;

/**
 * 长矛（木/石/铁/金/钻石/下界合金）
 * 手册所述的投掷与三叉戟附魔效果不在此源码中；这里只有 ModSpearItems 构造它所需的形状。
 */
public class SpearItem extends class_1792 {

    public enum SpearMaterial { WOOD, STONE, IRON, GOLDEN, DIAMOND, NETHERITE }

    public SpearItem(SpearMaterial material, class_1792.class_1793 settings) {
        super(settings);
    }
}
