package com.renbevo.system;

import com.renbevo.RenbeVoMod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.stream.Stream;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

/**
 * 自动备份系统
 * shutdown() copies the world save folder to backups/<folder>-<time> beside it.
 */
public class AutoBackupSystem {

    private static final AutoBackupSystem INSTANCE = new AutoBackupSystem();
    public static AutoBackupSystem getInstance() { return INSTANCE; }

    private Path worldDir;
    /**
     * Set by the first shutdown() after initialize. A normal stop calls shutdown() twice, from
     * SERVER_STOPPING and from the JVM hook thread, and only the first one copies.
     */
    private boolean backedUp;

    public synchronized void initialize(MinecraftServer server) {
        worldDir = server.method_27050(class_5218.field_24188).toAbsolutePath().normalize();
        backedUp = false;
    }

    /** Nothing in this source names a backup interval, so the copy is made only by shutdown(). */
    public void tick() {
    }

    public synchronized void shutdown() {
        if (worldDir == null || backedUp) return;
        backedUp = true;
        Path target = worldDir.resolveSibling("backups").resolve(worldDir.getFileName() + "-"
            + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss-SSS")));
        // Errors are logged, not thrown: this also runs on the shutdown hook thread.
        try (Stream<Path> files = Files.walk(worldDir)) {
            Files.createDirectories(target.getParent());
            // Parents come before their children, so each directory exists before its files.
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, target.resolve(worldDir.relativize(file)));
            }
            RenbeVoMod.LOGGER.info("世界备份完成: {}", target);
        } catch (IOException | UncheckedIOException e) {
            RenbeVoMod.LOGGER.error("世界备份失败", e);
        }
    }
}
