package activities;

import android.app.Activity;

import ActivityManager2.ActivityStack;

/**
 * Older name of the page stack: every call goes to ActivityManager2.ActivityStack.
 */
public final class ActivityManager2 {

    private ActivityManager2() {
    }

    public static Activity top() {
        return ActivityStack.getTopActivity();
    }
}
