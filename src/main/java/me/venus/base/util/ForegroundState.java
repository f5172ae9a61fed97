package me.venus.base.util;

import android.app.ActivityManager;

/** Whether the app is in front of the user. */
public final class ForegroundState {
    private ForegroundState() {
    }

    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
