// Stand-in for Minecraft's net.minecraft.world.WorldAccess (intermediary class_1936). Its members (playSound,
// addParticle, scheduleBlockTick) are flattened onto class_1937, the only implementer here.
package net.minecraft;

public interface class_1936 {
}
