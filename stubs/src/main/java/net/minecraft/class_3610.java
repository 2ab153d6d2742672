// Stand-in for Minecraft's net.minecraft.fluid.FluidState (intermediary class_3610): the fluid tag of the block at a
// position (water or lava), or none.
package net.minecraft;

public class class_3610 {
    private final class_6862<?> tag;

    class_3610(class_6862<?> tag) {
        this.tag = tag;
    }

    public boolean method_15767(class_6862<?> tag) { // isIn
        return tag == this.tag;
    }
}
