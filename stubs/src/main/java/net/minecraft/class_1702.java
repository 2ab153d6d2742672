// Stand-in for Minecraft's net.minecraft.entity.player.HungerManager (intermediary class_1702).
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;       // foodLevel
    private float field_7753 = 5.0f;   // saturationLevel
    private float field_7752;          // exhaustion
    private int field_7755;            // foodTickTimer

    // update (each player tick): every 4 exhaustion costs a point of saturation, or of food once saturation
    // is gone; a bar of 18+ heals 1 every 80 ticks, an empty bar deals 1 starve damage every 80 ticks
    public void method_7588(class_1657 player) {
        if (field_7752 > 4.0f) {
            field_7752 -= 4.0f;
            if (field_7753 > 0) field_7753 = Math.max(field_7753 - 1.0f, 0);
            else field_7756 = Math.max(field_7756 - 1, 0);
        }
        if (field_7756 >= 18 && player.method_6032() > 0 && player.method_6032() < player.method_6063()) {
            if (++field_7755 >= 80) {
                player.method_6025(1.0f);
                method_7583(6.0f);
                field_7755 = 0;
            }
        } else if (field_7756 <= 0) {
            if (++field_7755 >= 80) {
                player.method_5643(player.method_48923().method_48825(), 1.0f);
                field_7755 = 0;
            }
        } else {
            field_7755 = 0;
        }
    }

    public void method_7585(int food, float saturationModifier) { // add (eating)
        field_7756 = Math.min(food + field_7756, 20);
        field_7753 = Math.min(field_7753 + food * saturationModifier * 2.0f, field_7756);
    }

    public void method_7583(float exhaustion) { field_7752 = Math.min(field_7752 + exhaustion, 40.0f); } // addExhaustion

    public int method_7586() { return field_7756; }     // getFoodLevel
    public float method_7589() { return field_7753; }   // getSaturationLevel
    public float method_35219() { return field_7752; }  // getExhaustion

    /** Stand-in only: the client's copy takes the server player's values, as the game syncs them. */
    public void standInFollow(class_1702 server) {
        field_7756 = server.field_7756;
        field_7753 = server.field_7753;
        field_7752 = server.field_7752;
    }
}
