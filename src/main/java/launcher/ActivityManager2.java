package launcher;

import android.app.Activity;

import java.util.List;

import ActivityManager2.ActivityStack;

/**
 * Page stack calls of the sign-up flow.
 */
public final class ActivityManager2 {

    private ActivityManager2() {
    }

    /** Goes back to the entry page: every page above the first one open closes, this one too. */
    public static void backToEntry(Activity from) {
        List<Activity> pages = ActivityStack.getActivities();
        if (pages.isEmpty()) {
            from.finish();
            return;
        }
        Activity entry = pages.get(0);
        if (entry == from) {
            from.finish();
            return;
        }
        ActivityStack.finishAllExcept(entry);
    }
}
