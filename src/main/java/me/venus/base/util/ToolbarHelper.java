package me.venus.base.util;

import java.util.ArrayList;
import java.util.List;

/** The main screen's tabs: their names in order, and which one is selected. */
public final class ToolbarHelper {
    /** Position of the selected tab of the main screen. */
    public static int currentTabPosition;
    private static final List<String> TABS = new ArrayList<>();

    private ToolbarHelper() {
    }

    /** Adds a tab by name ("cp", "bbs", "msg", "mine") at the next position; a name is kept once. */
    public static synchronized void registerTab(String name) {
        if (name != null && !TABS.contains(name)) {
            TABS.add(name);
        }
    }

    public static synchronized String currentTab() {
        return currentTabPosition >= 0 && currentTabPosition < TABS.size() ? TABS.get(currentTabPosition) : "";
    }

    /** True when the main screen shows its "cp" tab (the tab of the callers). */
    public static boolean isVisible() {
        return "cp".equals(currentTab());
    }

    public static boolean isEnabled() {
        return isVisible();
    }
}
