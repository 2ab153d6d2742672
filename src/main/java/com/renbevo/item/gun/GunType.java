/*
 * Lists each gun's built-in stats as one enum constant per gun, with columns named in the header
 * comment. GunConfig copies id, damage, cooldown, pellets, speed, divergence, range and explosive
 * into its JSON under the id. It also fills any missing entry from here, so these values are
 * defaults that the config file can override. GunItem reads ammo cost, fire sound, pitch and
 * colour directly from the constant.
 */
package com.renbevo.item.gun;

import net.minecraft.class_124;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum GunType {
    //                  id                 dmg cd   pel spd div rng ammo boom  sound                   pitch  colour               maxDmg
    PISTOL       ("pistol",       6f,   7,  1,  2.2f,  1f, 60,  1, false, class_3417.field_14917, 1.7f, class_124.field_1068, 420),
    /**
     * A cooldown of 3 ticks allows at most 20 / 3 ≈ 6.7 shots per second.
     */
    SMG          ("smg",          5f,   3,  1,  2.6f,  3f, 50,  1, false, class_3417.field_14917, 2.0f, class_124.field_1054, 520),
    RIFLE        ("rifle",       10f,   6,  1,  3.0f,  1.2f, 70, 1, false, class_3417.field_14917, 1.2f, class_124.field_1065, 640),
    /**
     * Damage and spread apply per pellet: 8 pellets of 4 damage give 32 when all hit, and
     * divergence 8 scatters them widely.
     */
    SHOTGUN      ("shotgun",     4f,  16,  8,  2.3f,  8f, 30,  1, false, class_3417.field_15188, 0.8f, class_124.field_1075, 480),
    /**
     * Divergence 0 means no scatter, unless the player is sprinting or airborne.
     */
    SNIPER       ("sniper",     30f,  30,  1,  4.2f,  0f, 120, 1, false, class_3417.field_15188, 0.6f, class_124.field_1076, 300),
    MAGNUM       ("magnum",     16f,  14,  1,  3.2f,  0.8f, 80, 1, false, class_3417.field_15188, 0.9f, class_124.field_1065, 360),
    MACHINE_GUN  ("machine_gun",6f,   2,  1,  3.0f,  3.5f, 60, 1, false, class_3417.field_14917, 1.5f, class_124.field_1079, 760),
    LASER        ("laser",       9f,   4,  1,  5.0f,  0f, 130, 1, false, class_3417.field_14917, 2.0f, class_124.field_1075, 500),
    /**
     * Explosive guns cost 2 bullets per shot, and the flag is passed to each bullet.
     */
    CANNON       ("cannon",     18f,  40,  1,  2.6f,  0.5f, 80, 2, true , class_3417.field_15188, 0.4f, class_124.field_1061, 200),
    RPG          ("rpg",        24f,  36,  1,  2.4f,  0.4f, 90, 2, true , class_3417.field_15188, 0.4f, class_124.field_1079, 150),
    /**
     * A cooldown of 1 is the lowest value GunConfig allows, giving one shot every tick.
     */
    MINIGUN      ("minigun",     4f,   1,  1,  3.2f,  4f, 55,  1, false, class_3417.field_14917, 1.8f, class_124.field_1080, 900),
    /**
     * Fires two pellets per shot for a cost of 2 bullets.
     */
    AKIMBO       ("akimbo",      6f,   5,  2,  2.4f,  1.8f, 60, 2, false, class_3417.field_14917, 1.8f, class_124.field_1068, 420),
    HEAVY_SNIPER ("heavy_sniper",45f, 40,  1,  5.0f,  0f, 160, 1, false, class_3417.field_15188, 0.5f, class_124.field_1076, 280),
    AUTO_SHOTGUN ("auto_shotgun",4f,  8,   6,  2.3f,  7f, 30,  1, false, class_3417.field_15188, 0.9f, class_124.field_1075, 520);

    /**
     * Serves as the key in GunConfig's map, so ids must stay unique. A renamed id gets a fresh
     * default entry, and its old JSON values stop applying.
     */
    public final String id;
    public final float damage;
    /**
     * Measured in ticks, where 20 = 1 s; GunConfig clamps the effective value to at least 1.
     */
    public final int cooldown;
    public final int pellets;
    public final float speed;
    public final float divergence;
    /**
     * Sets bullet lifetime in ticks; GunConfig raises any effective value below 10 up to 10.
     */
    public final int range;
    /**
     * Only GunItem reads this; it is not part of the JSON config.
     */
    public final int ammoCost;
    public final boolean explosive;
    public final class_3414 fireSound;
    public final float pitch;
    public final class_124 color;
    public final int maxDamage;

    GunType(String id, float damage, int cooldown, int pellets, float speed, float divergence,
            int range, int ammoCost, boolean explosive, class_3414 fireSound,
            float pitch, class_124 color, int maxDamage) {
        this.id          = id;
        this.damage      = damage;
        this.cooldown    = cooldown;
        this.pellets     = pellets;
        this.speed       = speed;
        this.divergence  = divergence;
        this.range       = range;
        this.ammoCost    = ammoCost;
        this.explosive   = explosive;
        this.fireSound   = fireSound;
        this.pitch       = pitch;
        this.color       = color;
        this.maxDamage   = maxDamage;
    }
}
