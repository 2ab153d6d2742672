// Stand-in for Minecraft's net.minecraft.particle.ParticleType (intermediary class_2396).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
