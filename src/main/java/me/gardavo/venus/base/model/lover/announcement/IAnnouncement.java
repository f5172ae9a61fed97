package me.gardavo.venus.base.model.lover.announcement;

import java.io.Serializable;

/** An entry of the announcement list (a gift sent, a room notice), ordered by its time in milliseconds. */
public abstract class IAnnouncement implements Serializable {
    public abstract long getTimestamp();

    /** Orders announcements newest first, by their timestamps. */
    public static class Comparator implements java.util.Comparator<IAnnouncement> {
        @Override
        public int compare(IAnnouncement a, IAnnouncement b) {
            return Long.compare(b.getTimestamp(), a.getTimestamp());
        }
    }
}
