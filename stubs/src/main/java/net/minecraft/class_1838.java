// Stand-in for Minecraft's net.minecraft.item.ItemUsageContext (intermediary class_1838).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_2338 method_8037() { // getBlockPos
        return hit.method_17777();
    }

    public class_2350 method_8038() { // getSide
        return hit.method_17780();
    }

    @Nullable
    public class_1657 method_8036() { // getPlayer
        return player;
    }

    /**
     * This is read from the hand on each call, whereas the game keeps the stack it was built with.
     */
    public class_1799 method_8041() { // getStack
        return player.method_5998(hand);
    }

    public class_1937 method_8045() { // getWorld
        return player.method_37908();
    }
}
