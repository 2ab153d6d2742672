// Stand-in for Minecraft's net.minecraft.client.util.math.MatrixStack (intermediary class_4587): nothing is
// transformed; only the push/pop depth is kept.
package net.minecraft;

public class class_4587 {
    public int standInDepth;

    public void method_22903() {  // push
        standInDepth++;
    }

    public void method_22909() {  // pop
        standInDepth--;
    }

    public void method_22905(float x, float y, float z) {  // scale
    }

    public void method_46416(float x, float y, float z) {  // translate
    }
}
