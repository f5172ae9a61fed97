package ActivityManager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The running services (rooms, matches, calls), each registered from its onCreate to its onDestroy,
 * found by class or by class name.
 */
public final class ServiceLocator {

    private static final List<Object> services = new ArrayList<>();

    private ServiceLocator() {
    }

    public static synchronized void register(Object service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }

    public static synchronized void unregister(Object service) {
        services.remove(service);
    }

    /** The running service of this class (or a subclass of it), or null. */
    public static synchronized <T> T get(Class<T> type) {
        for (int i = services.size() - 1; i >= 0; i--) {
            Object service = services.get(i);
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    /** The running service whose class name or simple name is this key, or null. */
    public static synchronized Object getService(String key) {
        if (key == null) {
            return null;
        }
        for (int i = services.size() - 1; i >= 0; i--) {
            Object service = services.get(i);
            Class<?> c = service.getClass();
            if (key.equals(c.getName()) || key.equals(c.getSimpleName())) {
                return service;
            }
        }
        return null;
    }

    public static synchronized boolean isEmpty() {
        return services.isEmpty();
    }

    /** True once at least one service runs. */
    public static boolean isReady() {
        return !isEmpty();
    }
}
