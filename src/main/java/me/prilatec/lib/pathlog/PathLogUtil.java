package me.prilatec.lib.pathlog;

import java.io.File;

/**
 * Where the app's logs go: a "log" folder in the app's files, ending in a separator so a file name
 * can follow.
 */
public final class PathLogUtil {

    private static File dir;

    private PathLogUtil() {
    }

    static void init(File filesDir) {
        dir = new File(filesDir, "log");
        dir.mkdirs();
    }

    public static String getDir() {
        if (dir == null) {
            return "";
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
