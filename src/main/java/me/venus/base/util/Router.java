package me.venus.base.util;

/** Screen classes by name. */
public final class Router {
    private Router() {
    }

    /**
     * The class of the name (a full class name, a route path, or a simple name that
     * RouteBuilder.build gave out); null when there is none.
     */
    public static Class<?> loadClass(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        String className = name.startsWith("/") ? RouteBuilder.getClassName(name) : name;
        if (className.indexOf('.') < 0 && RouteBuilder.fullNameOf(className) != null) {
            className = RouteBuilder.fullNameOf(className);
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Class<?> getActivityClass(String name) {
        return loadClass(name);
    }
}
