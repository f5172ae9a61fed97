package me.gardavo.venus.lib.yearmonster;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the page in front, and has the running activity look for a monster on each page that comes up. */
class YearMonsterActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    /** The page in front, or null while none is. */
    static Activity currentActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
        if (YearMonsterManager.getInstance().isRunning()) {
            YearMonsterManager.getInstance().detect();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
