// Stand-in for Minecraft's net.minecraft.particle.DefaultParticleType (intermediary class_2400).
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
