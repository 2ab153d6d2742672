/*
 * Exposes class_418's isHardcore field so DeathScreenMixin can choose hardcore or normal texts.
 */
package com.renbevo.mixin.reality;

import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * DeathScreen 访问器
 */
@Mixin(class_418.class)
public interface DeathScreenAccessor {

    @Accessor("isHardcore")
    boolean isHardcore();
}
