// Stand-in for Minecraft's net.minecraft.world.BlockView (intermediary class_1922); class_1937 implements it.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos); // getBlockState
}
