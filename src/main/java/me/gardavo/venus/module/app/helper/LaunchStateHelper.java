package me.gardavo.venus.module.app.helper;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.venus.base.util.SpUtil;

/**
 * Launch state of the main screen: whether it is in front, how often it was resumed in this
 * process, and whether this is the first launch of the day.
 */
public class LaunchStateHelper {
    private static final String LAUNCH_DAY_KEY = "mainLaunchDay";

    public static boolean isForeground;
    public static int resumeCount;
    public static boolean firstLaunchToday;

    public static void onResumed(Activity activity) {
        isForeground = true;
        resumeCount++;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        firstLaunchToday = !today.equals(SpUtil.getString(LAUNCH_DAY_KEY, ""));
        if (firstLaunchToday) {
            SpUtil.putString(LAUNCH_DAY_KEY, today);
        }
    }
}
