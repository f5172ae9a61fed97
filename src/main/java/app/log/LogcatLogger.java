/*
 * Writes SDK log calls to Logcat and drops any call whose priority is below the threshold in
 * level, which setLogLevel replaces. Both log overloads use the same filter. Only the overload
 * without a Throwable warns when it is called off the main thread.
 */
package app.log;

import android.util.Log;

import me.venus.WeApplicationContext;
import tech.sud.mgp.core.ISudLogger;

public class LogcatLogger implements ISudLogger {
    /**
     * Threshold in android.util.Log priorities. The default 3 is Log.DEBUG, so a VERBOSE (2) call
     * fails 3 <= 2 and is dropped, while an INFO (4) call passes.
     */
    public int level = 3;

    @Override
    public void log(int level, String tag, String msg) {
        // Only warns; the message is still logged below.
        if (!WeApplicationContext.isMainThread()) {
            Log.e("SudDefaultLoggerImpl", "please call in UI/Main Thread");
        }
        if (Log.VERBOSE == level && this.level <= Log.VERBOSE) {
            Log.v(tag, msg);
        } else if (Log.DEBUG == level && this.level <= Log.DEBUG) {
            Log.d(tag, msg);
        } else if (Log.INFO == level && this.level <= Log.INFO) {
            Log.i(tag, msg);
        } else if (Log.WARN == level && this.level <= Log.WARN) {
            Log.w(tag, msg);
        } else if ((Log.ERROR == level && this.level <= Log.ERROR)
                || (Log.ASSERT == level && this.level <= Log.ASSERT)) {
            // ASSERT calls are also written with Log.e. Priorities outside 2 to 7 match no branch
            // and are dropped.
            Log.e(tag, msg);
        }
    }

    @Override
    public void setLogLevel(int level) {
        this.level = level;
    }

    @Override
    public void log(int level, String tag, String msg, Throwable tr) {
        if (Log.VERBOSE == level && this.level <= Log.VERBOSE) {
            Log.v(tag, msg, tr);
        } else if (Log.DEBUG == level && this.level <= Log.DEBUG) {
            Log.d(tag, msg, tr);
        } else if (Log.INFO == level && this.level <= Log.INFO) {
            Log.i(tag, msg, tr);
        } else if (Log.WARN == level && this.level <= Log.WARN) {
            Log.w(tag, msg, tr);
        } else if ((Log.ERROR == level && this.level <= Log.ERROR)
                || (Log.ASSERT == level && this.level <= Log.ASSERT)) {
            Log.e(tag, msg, tr);
        }
    }
}
