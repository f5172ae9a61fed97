package appstack;

import android.app.Activity;

import ActivityManager2.ActivityStack;

/**
 * Older name of the page stack: every call goes to ActivityManager2.ActivityStack.
 */
public final class AppManager {

    private AppManager() {
    }

    public static Activity current() {
        return ActivityStack.getTopActivity();
    }
}
