// Stand-in for Minecraft's net.minecraft.block.entity.BlockEntity (intermediary class_2586).
package net.minecraft;

/**
 * Fields are only stored here; Minecraft's BlockEntity also exposes them through getters such as
 * getPos().
 */
public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private final class_2680 state;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }
}
