package ActivityManager2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import me.venus.WeApplicationContext;

/**
 * Keeps ActivityStack in step with every activity of the process, also those that do not add
 * themselves, and counts the started ones to tell whether the app is in the foreground.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private int started;

    /** The activity on top of the stack, or null. */
    public static Activity topActivity() {
        return ActivityStack.getTopActivity();
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        updateAppStatus();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
        updateAppStatus();
    }

    private void updateAppStatus() {
        WeApplicationContext app = WeApplicationContext.getInstance();
        if (app != null) {
            app.appState.appStatus = isForeground() ? 1 : 0;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.remove(activity);
    }
}
