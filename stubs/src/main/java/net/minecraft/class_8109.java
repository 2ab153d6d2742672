// Stand-in for Minecraft's net.minecraft.entity.damage.DamageSources (intermediary class_8109).
package net.minecraft;

public class class_8109 {
    // One object per kind, so sources from any world compare equal.
    private static final class_1282 FALL = new class_1282(null, null), GENERIC = new class_1282(null, null),
            IN_FIRE = new class_1282(null, null), LAVA = new class_1282(null, null), MAGIC = new class_1282(null, null),
            OUT_OF_WORLD = new class_1282(null, null), STARVE = new class_1282(null, null);

    /**
     * These instances are static, so every DamageSources instance returns the same ones. The game
     * builds a separate set inside each DamageSources instance.
     */
    public class_1282 method_48827() { return FALL; }
    public class_1282 method_48830() { return GENERIC; }
    public class_1282 method_48794() { return IN_FIRE; }
    public class_1282 method_48817() { return LAVA; }
    public class_1282 method_48831() { return MAGIC; }
    public class_1282 method_48829() { return OUT_OF_WORLD; }
    public class_1282 method_48825() { return STARVE; }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(attacker, attacker); } // playerAttack
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282(source, attacker); } // thrown
}
