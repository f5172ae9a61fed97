package me.gardavo.venus.base.model.lover.announcement;

import java.io.Serializable;

public class IAnnouncement implements Serializable {
    public String timestamp;
    public String getTimestamp() { return timestamp; }
    /** Orders announcements newest first, by their timestamps (a missing or bad one counts as 0). */
    public static class Comparator implements java.util.Comparator<IAnnouncement> {
        @Override
        public int compare(IAnnouncement a, IAnnouncement b) {
            return Long.compare(time(b), time(a));
        }

        private static long time(IAnnouncement announcement) {
            try {
                return Long.parseLong(String.valueOf(announcement.getTimestamp()).trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }
}
