// Stand-in for Minecraft's net.minecraft.world.explosion.Explosion (intermediary class_1927): what createExplosion returns.
package net.minecraft;

public class class_1927 {
    class_1927() {
    }
}
