package com.renbevo.util;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * 模组日志系统
 * The mod's own log file, logs/renbevo.log under the directory given to initialize.
 */
public class ModLogger {

    private static Writer writer;

    public static void initialize(Path dir) throws IOException {
        Path file = dir.resolve("logs").resolve("renbevo.log");
        Files.createDirectories(file.getParent());
        writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8,
            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** Called last in SERVER_STOPPING with no try around it, so it never throws. */
    public static void shutdown() {
        try {
            if (writer != null) writer.close();
        } catch (IOException ignored) {}
        writer = null;
    }
}
