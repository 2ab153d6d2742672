// Stand-in for Minecraft's net.minecraft.item.BlockItem (intermediary class_1747): using it on a block places its
// block against the clicked face and calls the block's onPlaced.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    public class_2248 method_7711() { // getBlock
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        if (!world.method_8320(pos).method_26215()) return class_1269.field_5814;
        class_2680 state = block.method_9564();
        world.method_8652(pos, state, 11);
        block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
        if (context.method_8036() == null || !context.method_8036().method_7337()) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public String method_7876() {
        return block.method_9539();
    }
}
