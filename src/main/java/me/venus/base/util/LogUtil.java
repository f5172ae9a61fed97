/*
 * Every public method passes its arguments to write, along with one android.util.Log level. The
 * debug, log and logDebug methods log at DEBUG; info, logInfo, logEvent and recordEvent log at
 * INFO. write replaces a null tag with DEFAULT_TAG and turns the message into text, so null prints
 * as "null". It prints the line, then hands it to each listener in registration order on the
 * caller's thread.
 */
package me.venus.base.util;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's log: android.util.Log, and each line handed to the registered listeners. */
public final class LogUtil {
    private static final String DEFAULT_TAG = "venus";
    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners inside log without
     * a ConcurrentModificationException. A listener removed during delivery still receives the
     * current line.
     */
    private static final List<LogListener> LISTENERS = new CopyOnWriteArrayList<>();

    public interface LogListener {
        void log(int level, String tag, String message);
    }

    private LogUtil() {
    }

    public static void addListener(LogListener listener) {
        // Nulls are ignored. Adding the same listener twice makes it receive each line twice, and
        // removeListener drops one of those registrations.
        if (listener != null) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(LogListener listener) {
        LISTENERS.remove(listener);
    }

    private static void write(int level, String tag, Object message) {
        String t = tag == null ? DEFAULT_TAG : tag;
        String m = String.valueOf(message);
        Log.println(level, t, m);
        // If a listener throws, the exception reaches the code that logged, and the listeners
        // after it miss that line.
        for (LogListener l : LISTENERS) {
            l.log(level, t, m);
        }
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void verbose(String msg) {
        write(Log.VERBOSE, null, msg);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void d(String msg) {
        write(Log.DEBUG, null, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, null, msg);
    }

    public static void logDebug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void log(String msg) {
        write(Log.DEBUG, null, msg);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void i(String msg) {
        write(Log.INFO, null, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, null, msg);
    }

    public static void logInfo(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void logInfo(String msg) {
        write(Log.INFO, null, msg);
    }

    /** Tracking events are logged at info level under their tag. */
    public static void logEvent(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void recordEvent(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        // The message and the throwable's stack trace travel as one entry joined by a newline, so
        // listeners also receive the trace.
        write(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(t));
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, null, msg);
    }

    public static void logError(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void logError(String msg) {
        write(Log.ERROR, null, msg);
    }
}
