package router;

import ActivityManager2.ActivityStack;

/**
 * Opens a page by its route path (or class name).
 */
public final class RouteNavigator {

    private RouteNavigator() {
    }

    public static void navigate(String route) {
        ActivityStack.start(route);
    }
}
