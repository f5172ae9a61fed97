/*
 * Static wrapper over android.util.Log that writes every message under TAG and drops it while
 * enabled is false. Each level first offers the call to PatchProxy, and a supported patch replaces
 * the logging entirely.
 */
package me.gardavo.venus.lib.phonetic.common;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 自定义日志打印类封装
 */
public class Logger {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Process-wide switch, false by default. PhoneticClient.Builder.setLogEnabled writes it, so
     * the latest call decides for all clients.
     */
    public static boolean enabled;
    /**
     * Public and non-final, so any code can change the tag for all later messages.
     */
    public static String TAG = "PHONETIC";

    public static void error(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 69450, new Class[]{String.class}, Void.TYPE).isSupported || !enabled) {
            return;
        }
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 69451, new Class[]{String.class}, Void.TYPE).isSupported || !enabled) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 69452, new Class[]{String.class}, Void.TYPE).isSupported || !enabled) {
            return;
        }
        Log.i(TAG, msg);
    }

    public static void verbose(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 69453, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same effect as the early return in error, debug and info: nothing is logged unless
        // enabled is true.
        if (enabled) {
            Log.v(TAG, msg);
        }
    }

    public static void warn(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 69454, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (enabled) {
            Log.w(TAG, msg);
        }
    }
}
