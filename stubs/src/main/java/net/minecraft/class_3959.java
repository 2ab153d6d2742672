// Stand-in for Minecraft's net.minecraft.world.RaycastContext (intermediary class_3959): the segment to cast along.
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    // RaycastContext.ShapeType
    public enum class_3960 {
        field_17558 // COLLIDER
    }

    // RaycastContext.FluidHandling
    public enum class_242 {
        field_1348 // NONE
    }
}
