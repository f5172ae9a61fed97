package lookup;

import ActivityManager2.ActivityStack;

/**
 * Older name of the page stack: every call goes to ActivityManager2.ActivityStack.
 */
public final class ActivityManager2 {

    private ActivityManager2() {
    }

    public static void finishActivity(Object target) {
        ActivityStack.finishActivity(target);
    }
}
