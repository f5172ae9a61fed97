/*
 * Keeps one shared instance holding at most one waiting callback. request() answers at once when
 * every permission is already granted; otherwise it stores the callback and asks the system. The
 * activity must then pass the results to handlePermissionResult.
 */
package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions under request code 2002; the activity hands the result back
 * through handlePermissionResult, which tells the waiting callback whether all were granted.
 */
public class PermissionRequestHelper {
    public static final int REQUEST_CODE = 2002;

    public interface Callback {
        void onResult(boolean granted);
    }

    private static final PermissionRequestHelper INSTANCE = new PermissionRequestHelper();
    private Callback pending;

    public static PermissionRequestHelper getInstance() {
        return INSTANCE;
    }

    public static boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(Activity activity, String[] permissions, Callback callback) {
        if (hasPermissions(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        // A new request overwrites any callback still waiting, so only the latest caller hears the
        // result.
        pending = callback;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void handlePermissionResult(Activity activity, int[] grantResults) {
        Callback callback = pending;
        // Cleared before calling out, so each result reaches a callback at most once, and later
        // stray results find nothing.
        pending = null;
        if (callback == null) {
            return;
        }
        // A null or empty result array counts as denied; for {GRANTED, DENIED}, granted goes true,
        // true, false.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        callback.onResult(granted);
    }

    public void release() {
        pending = null;
    }
}
