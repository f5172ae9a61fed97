package me.gardavo.venus.base.util;

import java.io.File;
import java.io.IOException;

/** Files of the app's caches. */
public final class FileUtil {
    private FileUtil() {
    }

    /** Creates the file and its folders when missing; returns it, or null when it can't be made. */
    public static File createFile(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
