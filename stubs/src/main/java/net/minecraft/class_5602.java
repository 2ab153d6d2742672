// Stand-in for Minecraft's net.minecraft.client.render.entity.model.EntityModelLayers (intermediary class_5602).
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27614 = new class_5601();  // MINECART
}
