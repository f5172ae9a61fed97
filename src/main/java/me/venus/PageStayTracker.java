package me.venus;

import android.os.SystemClock;

import me.gardavo.venus.lib.shushu.ShushuTracker;

/**
 * Times how long the user stays on a tracked page: a page resumes its tracking (with its page number) when it
 * shows, and pauses it when it hides; each stay is reported (ShushuTracker, "pageStay_PAGE_MILLIS").
 */
public final class PageStayTracker {
    private int page = -1;
    private long since;

    /** The page (its number) shows: its stay starts. */
    public synchronized void resumeTracking(int page) {
        this.page = page;
        this.since = SystemClock.elapsedRealtime();
    }

    /** The tracked page hides: its stay is reported. */
    public synchronized void pauseTracking() {
        if (page < 0) {
            return;
        }
        ShushuTracker.track("pageStay_" + page + "_" + (SystemClock.elapsedRealtime() - since));
        page = -1;
    }
}
