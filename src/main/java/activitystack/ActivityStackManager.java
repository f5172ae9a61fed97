package activitystack;

import android.app.Activity;

import ActivityManager2.ActivityStack;

/**
 * Older name of the page stack: every call goes to ActivityManager2.ActivityStack.
 */
public final class ActivityStackManager {

    private ActivityStackManager() {
    }

    public static Activity getTopActivity() {
        return ActivityStack.getTopActivity();
    }

    public static void finishActivity(Object target) {
        ActivityStack.finishActivity(target);
    }

    public static void closeActivity(Object target) {
        ActivityStack.finish(target);
    }
}
