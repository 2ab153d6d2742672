// Stand-in for Minecraft's net.minecraft.network.message.SignedMessage (intermediary class_7471): a chat message
// (nothing is signed here).
package net.minecraft;

public class class_7471 {
    private final class_2561 content;

    public class_7471(class_2561 content) {
        this.content = content;
    }

    public class_2561 method_46291() { // getContent
        return content;
    }
}
