package pages;

import ActivityManager2.ActivityStack;

/** Whether a page of a class is open and not finishing. */
public final class ActivityChecker {

    private ActivityChecker() {
    }

    public static boolean isRunning(Class<?> page) {
        return page != null && ActivityStack.isActivityAlive(page);
    }
}
