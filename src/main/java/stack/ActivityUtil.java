package stack;

import ActivityManager2.ServiceLocator;

/** Finds the app's running pieces by type: a running service registered with the ServiceLocator. */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** The running instance of this service class, or null when it does not run. */
    public static <T> T getServiceInstance(Class<T> serviceClass) {
        return ServiceLocator.getService(serviceClass);
    }
}
