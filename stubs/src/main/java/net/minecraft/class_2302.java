// Stand-in for Minecraft's net.minecraft.block.CropBlock (intermediary class_2302).
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7); // AGE

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    protected class_2758 method_9824() { // getAgeProperty
        return field_10835;
    }

    public int method_9827() { // getMaxAge
        return 7;
    }

    public int method_9829(class_2680 state) { // getAge
        return state.method_11654(method_9824());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(method_9824());
    }

    /** Grows one age step. There is no farmland or light here, so the game's chance on dry ground: 1 in 26. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = state.method_11654(method_9824());
        if (age < method_9827() && random.method_43048(26) == 0)
            world.method_8652(pos, state.method_11657(method_9824(), age + 1), 2);
    }
}
