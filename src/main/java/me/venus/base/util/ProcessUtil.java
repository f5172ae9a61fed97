/*
 * Reads the running process's name from /proc/self/cmdline, whose arguments are separated by NUL
 * bytes; the name is the bytes before the first NUL.
 */
package me.venus.base.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The current process's name, read from /proc where Application.getProcessName is not there (before P). */
public final class ProcessUtil {

    private ProcessUtil() {
    }

    public static String getProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int n = in.read(buffer);
            int end = 0;
            // Only the first 256 bytes are read. An empty read returns -1, which leaves end at 0
            // and gives null, as does any IOException.
            while (end < n && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
