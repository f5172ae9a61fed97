package crash;

import android.app.Activity;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import ActivityManager2.ActivityStack;

/**
 * Adds to each crash report the page that was open and how many pages were, so a crash can be
 * placed in the app.
 */
public class AppCrashHandleCallback extends CrashReport.CrashHandleCallback {

    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Map<String, String> extras = new HashMap<>();
        Activity top = ActivityStack.getTopActivity();
        extras.put("topPage", top == null ? "" : top.getClass().getName());
        extras.put("pageCount", String.valueOf(ActivityStack.getActivities().size()));
        return extras;
    }
}
