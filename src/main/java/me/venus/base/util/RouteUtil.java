package me.venus.base.util;

/** Whether an object is the screen of a route path. */
public final class RouteUtil {
    private RouteUtil() {
    }

    public static boolean isCurrentRoute(Object screen, String path) {
        return RouteBuilder.matchesRoute(screen, path);
    }
}
