package ActivityManager2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.venus.WeApplicationContext;

/**
 * The app's open activities, oldest first: pages add themselves when created and leave when
 * destroyed. Pages are found by instance, by class, or by name (class name or simple name); a name
 * that starts with "/" is a route path and opens through the router.
 */
public final class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();
    /** Route path ("/group/name") to the class name of its page, as the route maps register them. */
    private static final Map<String, String> routes = new ConcurrentHashMap<>();

    private ActivityStack() {
    }

    public static synchronized void add(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void removeActivity(Activity activity) {
        remove(activity);
    }

    /** A snapshot of the open activities, oldest first. */
    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    public static synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    public static Activity getTop() {
        return getTopActivity();
    }

    public static Activity top() {
        return getTopActivity();
    }

    public static Activity lastActivity() {
        return getTopActivity();
    }

    public static Activity getLastActivity() {
        return getTopActivity();
    }

    /**
     * True while no page is open yet, as when the process (re)starts: pages that come back are then
     * rebuilt by the system before the app's own start runs.
     */
    public static synchronized boolean isRestarting() {
        return activities.isEmpty();
    }

    public static void registerRoute(String path, String className) {
        routes.put(path, className);
    }

    /** The page class name of a route path (a query after "?" is ignored); other names as given. */
    public static String resolve(String nameOrPath) {
        if (nameOrPath == null || !nameOrPath.startsWith("/")) {
            return nameOrPath;
        }
        int query = nameOrPath.indexOf('?');
        String path = query < 0 ? nameOrPath : nameOrPath.substring(0, query);
        if (routes.isEmpty()) {
            loadRoutes();
        }
        String className = routes.get(path);
        return className == null ? nameOrPath : className;
    }

    /** Has the route maps register their routes (they are generated code, found by name). */
    private static void loadRoutes() {
        try {
            Class.forName("a.TheRouterServiceProvideInjecter").getMethod("addAllRoutes").invoke(null);
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("ActivityStack", "no route maps", e);
        }
    }

    private static boolean matches(Activity activity, Object target) {
        if (target == null) {
            return false;
        }
        if (target instanceof Activity) {
            return activity == target;
        }
        if (target instanceof Class) {
            return ((Class<?>) target).isInstance(activity) && activity.getClass() == target;
        }
        String name = resolve(target.toString());
        return TextUtils.equals(activity.getClass().getName(), name) || TextUtils.equals(activity.getClass().getSimpleName(), name);
    }

    private static synchronized List<Activity> findAll(Object target) {
        List<Activity> found = new ArrayList<>();
        for (Activity activity : activities) {
            if (matches(activity, target)) {
                found.add(activity);
            }
        }
        return found;
    }

    /** The newest open activity that matches (instance, class or name), or null. */
    public static synchronized Activity findActivity(Object target) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (matches(activities.get(i), target)) {
                return activities.get(i);
            }
        }
        return null;
    }

    public static boolean contains(Object target) {
        return findActivity(target) != null;
    }

    public static boolean hasActivity(Object target) {
        return contains(target);
    }

    public static boolean isInStack(Object target) {
        return contains(target);
    }

    public static boolean isOpened(Object target) {
        return contains(target);
    }

    public static boolean isRouteOpened(Object target) {
        return contains(target);
    }

    /** True when an activity of this class is open and not finishing. */
    public static boolean isActivityAlive(Object target) {
        Activity activity = findActivity(target);
        return activity != null && !activity.isFinishing();
    }

    /** Finishes every open activity that matches and takes it off the stack. */
    public static void finish(Object target) {
        for (Activity activity : findAll(target)) {
            remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishActivity(Object target) {
        finish(target);
    }

    public static void finishActivities(Object target) {
        finish(target);
    }

    public static void finishByPath(Object target) {
        finish(target);
    }

    public static void finishAll() {
        for (Activity activity : getActivities()) {
            finish(activity);
        }
    }

    /** Finishes every open activity of the class of this target (an activity or a class). */
    public static void finishAll(Object target) {
        Object type = target instanceof Activity ? target.getClass() : target;
        finish(type);
    }

    /** Finishes every open activity but those that match. */
    public static void finishAllExcept(Object keep) {
        for (Activity activity : getActivities()) {
            if (!matches(activity, keep)) {
                finish(activity);
            }
        }
    }

    public static void finishOthers(Object keep) {
        finishAllExcept(keep);
    }

    /** Moves an open activity to the top of the stack and brings it to the front. */
    public static void bringToFront(Object target) {
        Activity activity = findActivity(target);
        if (activity == null) {
            return;
        }
        synchronized (ActivityStack.class) {
            activities.remove(activity);
            activities.add(activity);
        }
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    public static void bringToTop(Object target) {
        bringToFront(target);
    }

    /**
     * Opens a page: a class, a class name or a route path ("/group/name", its page as the route
     * maps registered it), from the top activity (or the application, as a new task).
     */
    public static void start(Object target) {
        if (target == null) {
            return;
        }
        Class<?> type = target instanceof Class ? (Class<?>) target : loadClass(resolve(target.toString()));
        if (type == null) {
            android.util.Log.w("ActivityStack", "no page for " + target);
            return;
        }
        Activity top = getTopActivity();
        Context context = top != null ? top : WeApplicationContext.getInstance();
        Intent intent = new Intent(context, type);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void navigate(Object target) {
        start(target);
    }

    public static void open(Object target) {
        start(target);
    }

    /** Takes the open pages of this target off the stack, as a page that replaces them does (the text match's fail page). */
    public static void push(Object target) {
        finish(target);
    }

    /** Opens the recharge page. */
    public static void openRechargeCenter(Context context) {
        start("/user/account");
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The same calls under the name Kotlin-style callers use (ActivityStack.Companion.finish...). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void finish(Object target) {
            ActivityStack.finish(target);
        }

        public void finishByClass(Class<?> target) {
            ActivityStack.finish(target);
        }
    }
}
