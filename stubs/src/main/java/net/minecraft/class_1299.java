// Stand-in for Minecraft's net.minecraft.entity.EntityType (intermediary class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, 0.0f, 0.0f);
    public static final class_1299<class_1657> field_6097 = register("player", (type, world) -> null, 0.6f, 1.8f);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25f, 0.25f);
    public static final class_1299<class_1303> field_6044 = register("experience_orb", class_1303::new, 0.5f, 0.5f);
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, 0.5f, 0.5f);
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, 0.6f, 1.95f);

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", id),
                new class_1299<>(factory, class_4048.method_18385(width, height)));
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); } // create

    public class_4048 method_18386() { return dimensions; } // getDimensions

    // EntityFactory. The type parameter is raw so that a constructor reference with a narrower type
    // argument (BulletEntity::new in ModGuns, passed with T left to inference) still resolves.
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }
}
