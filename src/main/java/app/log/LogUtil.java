/*
 * Static logging front end: each method forwards tag and message, with a fixed android.util.Log
 * priority, to the shared logger, which starts as a LogcatLogger and can be replaced.
 */
package app.log;

import android.util.Log;

import tech.sud.mgp.core.ISudLogger;

public class LogUtil {
    /**
     * Public and mutable, so replacing it reroutes every call below.
     */
    public static ISudLogger logger = new LogcatLogger();

    public static void verbose(String tag, String message) {
        LogUtil.logger.log(Log.VERBOSE, tag, message);
    }

    public static void debug(String tag, String message) {
        LogUtil.logger.log(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        LogUtil.logger.log(Log.INFO, tag, message);
    }

    public static void error(String tag, String message) {
        LogUtil.logger.log(Log.ERROR, tag, message);
    }

    public static void errorWithThrowable(String tag, String message, Throwable e) {
        LogUtil.logger.log(Log.ERROR, tag, message, e);
    }
}
