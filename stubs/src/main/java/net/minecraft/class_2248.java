// Stand-in for Minecraft's net.minecraft.block.Block (intermediary class_2248).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689<>(new class_2680(this, builder.properties));
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { // appendProperties
    }

    protected final void method_9590(class_2680 state) { // setDefaultState
        defaultState = state;
    }

    public final class_2680 method_9564() { // getDefaultState
        return defaultState;
    }

    public String method_9539() { // getTranslationKey
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.toString().replace(':', '.').replace('/', '.');
    }

    public class_5250 method_9518() { // getName
        return class_2561.method_43471(method_9539());
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { // onPlaced
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) { // onSteppedOn
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { // randomDisplayTick
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
