package me.venus;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.lib.shushu.ShushuTracker;

/**
 * Where the user is in the app, for analytics and for the "source" sent with requests (a friend
 * request from the match page says where it came from): the pages entered, newest last, and how
 * long each was shown.
 */
public final class AnalyticsHelper {

    private static final String DEFAULT_TAG = "main";
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    private final List<String> pages = new ArrayList<>();
    private final List<Long> startTimes = new ArrayList<>();
    private String source = "";

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void onPageStart(String page) {
        if (TextUtils.isEmpty(page)) {
            return;
        }
        pages.add(page);
        startTimes.add(SystemClock.elapsedRealtime());
    }

    public void onPageEnter(String page) {
        onPageStart(page);
    }

    /** The page went: its time on screen is tracked. */
    public synchronized void onPageEnd(String page) {
        int index = page == null ? pages.size() - 1 : pages.lastIndexOf(page);
        if (index < 0) {
            return;
        }
        String name = pages.remove(index);
        long shown = SystemClock.elapsedRealtime() - startTimes.remove(index);
        ShushuTracker.track(new PageTime(name, shown));
    }

    public void onPageEnd() {
        onPageEnd(null);
    }

    public void onPageExit() {
        onPageEnd(null);
    }

    /** The newest page paused: its time so far is tracked, and it stays entered. */
    public synchronized void onPagePause() {
        if (pages.isEmpty()) {
            return;
        }
        int last = pages.size() - 1;
        long now = SystemClock.elapsedRealtime();
        ShushuTracker.track(new PageTime(pages.get(last), now - startTimes.get(last)));
        startTimes.set(last, now);
    }

    public void trackPage(String page) {
        ShushuTracker.track(new PageView(page));
    }

    public void trackPageView(String page) {
        ShushuTracker.track(new PageView(page));
    }

    public void trackRoomEnter(String roomKey) {
        ShushuTracker.track(new RoomVisit(roomKey, true));
    }

    public void trackRoomLeave(String roomKey) {
        ShushuTracker.track(new RoomVisit(roomKey, false));
    }

    public void setSource(String source) {
        this.source = source == null ? "" : source;
    }

    /** The newest page, or the default tag when none was entered. */
    public synchronized String getTag() {
        return pages.isEmpty() ? DEFAULT_TAG : pages.get(pages.size() - 1);
    }

    public String getDefaultTag() {
        return DEFAULT_TAG;
    }

    /** The pages entered and the last source, with this name at the end: "main/cp/matchMaster". */
    public synchronized String getAbsolutePath(String name) {
        StringBuilder path = new StringBuilder(DEFAULT_TAG);
        for (String page : pages) {
            path.append('/').append(page);
        }
        if (!TextUtils.isEmpty(source)) {
            path.append('/').append(source);
        }
        return path.append('/').append(name).toString();
    }

    /** Analytics event: a page shown for a time. */
    public static class PageTime {
        public final String page;
        public final long millis;

        PageTime(String page, long millis) {
            this.page = page;
            this.millis = millis;
        }
    }

    /** Analytics event: a page viewed. */
    public static class PageView {
        public final String page;

        PageView(String page) {
            this.page = page;
        }
    }

    /** Analytics event: a room entered or left. */
    public static class RoomVisit {
        public final String room;
        public final boolean enter;

        RoomVisit(String room, boolean enter) {
            this.room = room;
            this.enter = enter;
        }
    }
}
