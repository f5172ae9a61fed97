package ActivityManager2;

import android.app.Activity;

/** The activity on top of the page stack, under the name some callers use. */
public final class TopActivityHolder {
    private TopActivityHolder() {
    }

    public static Activity current() {
        return ActivityStack.getTopActivity();
    }
}
