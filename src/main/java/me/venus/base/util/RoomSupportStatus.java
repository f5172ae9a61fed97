package me.venus.base.util;

import me.gardavo.venus.lib.shushu.ShushuTracker;

/**
 * Analytics of the chat page's entries: which entry of a chat with a friend the user tapped
 * (sent as an event named after this class, with the friend, the kind of tap and the entry).
 */
public final class RoomSupportStatus {

    public final String friendUid;
    public final String action;
    public final String entry;

    private RoomSupportStatus(String friendUid, String action, String entry) {
        this.friendUid = friendUid;
        this.action = action;
        this.entry = entry;
    }

    /** An entry shown on the chat with friendUid was tapped. */
    public static void recordEntry(String friendUid, String entry) {
        ShushuTracker.track(new RoomSupportStatus(friendUid, "entry", entry));
    }

    /** A click on the chat with friendUid, at source (the place on the page). */
    public static void report(String friendUid, String source) {
        ShushuTracker.track(new RoomSupportStatus(friendUid, "click", source));
    }
}
