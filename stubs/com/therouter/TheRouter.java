// Replacement for TheRouter (not served): builds a navigation to the screen that the
// route maps (a.TheRouterServiceProvideInjecter.addAllRoutes) register for a path, and keeps the current activity.
package com.therouter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.therouter.router.Navigator;

import java.lang.ref.WeakReference;

public final class TheRouter {
    private static final String TAG = "TheRouter";
    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private TheRouter() {
    }

    public static Navigator build(String path) {
        init();
        return new Navigator(path);
    }

    /** The activity on top (last resumed and not yet paused away), else the application. */
    public static Context context() {
        init();
        Activity activity = topActivity.get();
        return activity != null && !activity.isFinishing() ? activity : application;
    }

    private static boolean routesAdded;

    /**
     * On first use: registers the routes and starts following the activities; again for a new
     * application (under Robolectric each test makes one in the same class loader).
     */
    private static synchronized void init() {
        Application current = android.app.ActivityThread.currentApplication();
        if (application == current) {
            return;
        }
        application = current;
        topActivity = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
        if (routesAdded) {
            return;
        }
        routesAdded = true;
        try {
            Class.forName("a.TheRouterServiceProvideInjecter").getMethod("addAllRoutes").invoke(null);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "no route maps", e);
        }
    }
}
