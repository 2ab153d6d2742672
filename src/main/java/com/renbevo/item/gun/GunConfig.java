package com.renbevo.item.gun;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.renbevo.RenbeVoMod;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Gun stats loaded from a JSON file in the config directory.
 *
 * If the file is missing it is written with each gun's default values; guns
 * missing from an existing file are added with their defaults.
 *
 * Fields per gun:
 * <ul>
 *   <li>{@code damage}     — damage per pellet.</li>
 *   <li>{@code cooldown}   — ticks between shots (20 = 1s). Lower = faster.</li>
 *   <li>{@code pellets}    — pellets per shot.</li>
 *   <li>{@code speed}      — bullet speed.</li>
 *   <li>{@code divergence} — spread. 0 = perfect accuracy.</li>
 *   <li>{@code range}      — bullet life in ticks (~0.05s/tick). Higher = farther.</li>
 *   <li>{@code explosive}  — whether the gun's bullets are explosive.</li>
 * </ul>
 */
public class GunConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File FILE =
            new File(FabricLoader.getInstance().getConfigDir().toFile(), "sampleuser_guns.json");

    /**
     * Field names are the JSON keys. Renaming a field makes existing files lose that value.
     */
    public static class Stats {
        public float   damage;
        public int     cooldown;
        public int     pellets;
        public float   speed;
        public float   divergence;
        public int     range;
        public boolean explosive;

        public Stats() {}
        public Stats(GunType t) {
            damage     = t.damage;
            cooldown   = t.cooldown;
            pellets    = t.pellets;
            speed      = t.speed;
            divergence = t.divergence;
            range      = t.range;
            explosive  = t.explosive;
        }
    }

    /**
     * Keyed by GunType.id. LinkedHashMap keeps the entry order when the file is written back.
     */
    private static Map<String, Stats> map = new LinkedHashMap<>();

    /** Loads the JSON, fills in any missing guns, and writes the file if needed. */
    public static void load() {
        try {
            if (FILE.exists()) {
                try (Reader r = new FileReader(FILE)) {
                    Type t = new TypeToken<LinkedHashMap<String, Stats>>(){}.getType();
                    Map<String, Stats> loaded = GSON.fromJson(r, t);
                    // An empty file parses to null and leaves the current map in place.
                    if (loaded != null) map = loaded;
                }
            }
            boolean changed = false;
            for (GunType t : GunType.values()) {
                // Entries already in the file are kept as written, and only missing ids get
                // defaults. Entries with unknown ids are kept and saved back.
                if (!map.containsKey(t.id)) {
                    map.put(t.id, new Stats(t));
                    changed = true;
                }
            }
            // The file is rewritten only when absent or when a gun was added, so hand edits are
            // otherwise left alone.
            if (!FILE.exists() || changed) save();
        } catch (Exception e) {
            // If anything goes wrong, fall back to in-memory defaults, and say so in the log.
            RenbeVoMod.LOGGER.warn("枪械配置读取失败，使用默认值: " + e.getMessage());
            map = new LinkedHashMap<>();
            for (GunType t : GunType.values()) map.put(t.id, new Stats(t));
        }
    }

    private static void save() {
        try {
            File parent = FILE.getParentFile();
            if (parent != null) parent.mkdirs();
            try (Writer w = new FileWriter(FILE)) {
                GSON.toJson(map, w);
            }
        } catch (Exception ignored) { /* write errors are ignored */ }
    }

    private static Stats get(GunType t) {
        Stats s = map.get(t.id);
        // An absent entry, or one written as null in the JSON, falls back to the enum defaults.
        return s != null ? s : new Stats(t);
    }

    public static float   damage    (GunType t) { return get(t).damage; }
    /**
     * Clamps: cooldown and pellets at least 1, divergence at least 0, range at least 10 ticks. For
     * example, cooldown 0 in the file gives 1. Damage and speed are not clamped.
     */
    public static int     cooldown  (GunType t) { return Math.max(1, get(t).cooldown); }
    public static int     pellets   (GunType t) { return Math.max(1, get(t).pellets); }
    public static float   speed     (GunType t) { return get(t).speed; }
    public static float   divergence(GunType t) { return Math.max(0f, get(t).divergence); }
    public static int     range     (GunType t) { return Math.max(10, get(t).range); }
    public static boolean explosive (GunType t) { return get(t).explosive; }

    private GunConfig() {}
}
