// Stand-in for Minecraft's net.minecraft.client.world.ClientWorld (intermediary class_638): the client's copy of a world.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key) {
        super(key, true);
    }
}
