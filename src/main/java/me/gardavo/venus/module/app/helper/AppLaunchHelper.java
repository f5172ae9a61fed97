package me.gardavo.venus.module.app.helper;

import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;

/**
 * Counts the app's launches: the first time the main screen resumes in a process the count and
 * the launch time are stored.
 */
public class AppLaunchHelper {
    private static final String COUNT_KEY = "appLaunchCount";
    private static final String TIME_KEY = "appLaunchTime";
    private static boolean started;

    public static void start() {
        if (started) {
            return;
        }
        started = true;
        int count = SpUtil.getInt(COUNT_KEY, 0) + 1;
        SpUtil.putInt(COUNT_KEY, count);
        SpUtil.putLong(TIME_KEY, System.currentTimeMillis());
        LogUtil.i("wx", "app launch " + count);
    }

    public static int getLaunchCount() {
        return SpUtil.getInt(COUNT_KEY, 0);
    }
}
