package com.renbevo.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

/**
 * 《操作手册·Ω-26》：右键阅读完整指南
 */
public class NewbieGuideItem extends class_1792 {

    public NewbieGuideItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Right-click sends the player the guide's texts in chat, one message each, and keeps the item. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            for (String text : GuideBook.TEXTS) {
                user.method_7353(class_2561.method_43470(text), false);
            }
        }
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }
}
