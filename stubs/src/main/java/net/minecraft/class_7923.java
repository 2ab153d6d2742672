// Stand-in for Minecraft's net.minecraft.registry.Registries (intermediary class_7923).
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event", null); // SOUND_EVENT
    public static final class_2378<class_1291> field_41174 = create("mob_effect", null); // STATUS_EFFECT
    public static final class_7922<class_2248> field_41175 = create("block", "air"); // BLOCK
    public static final class_7922<class_1299<?>> field_41177 = create("entity_type", "pig"); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = create("item", "air"); // ITEM
    public static final class_7922<class_1842> field_41179 = create("potion", "empty"); // POTION
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type", null); // PARTICLE_TYPE
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type", null); // BLOCK_ENTITY_TYPE

    private static boolean bootstrapped;

    private static <T> class_2370<T> create(String name, String defaultId) {
        return new class_2370<>(class_5321.method_29180(new class_2960("minecraft", name)),
                defaultId == null ? null : new class_2960("minecraft", defaultId));
    }

    /** As the game's bootstrap does before any lookup by id: loads the holders of the vanilla constants. */
    static synchronized void bootstrap() {
        if (bootstrapped) return;
        bootstrapped = true;
        // Only these seven holders are loaded, unlike the game's bootstrap, which initializes
        // every vanilla registry.
        for (String holder : new String[]{"class_2246", "class_1802", "class_1847", "class_3417", "class_2398", "class_1294", "class_1299"}) {
            try {
                Class.forName("net.minecraft." + holder);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
