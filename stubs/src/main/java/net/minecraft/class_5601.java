// Stand-in for Minecraft's net.minecraft.client.render.entity.model.EntityModelLayer (intermediary class_5601).
package net.minecraft;

public class class_5601 {
}
