package me.venus.base.util;

/** Screen classes by name. */
public final class Router {
    private Router() {
    }

    /** The class of the name (a full class name, or a route path); null when there is none. */
    public static Class<?> loadClass(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        String className = name.startsWith("/") ? RouteBuilder.getClassName(name) : name;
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
