package activitystack;

import ActivityManager2.ActivityStack;

/**
 * Older name of the page stack lookups: every call goes to ActivityManager2.ActivityStack.
 */
public final class ActivityStackQuery {

    private ActivityStackQuery() {
    }

    public static boolean contains(Object target) {
        return ActivityStack.contains(target);
    }
}
