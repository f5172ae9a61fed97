package me.gardavo.venus.module.common.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Room messages can arrive more than once (through IM and through a poll): the newest sequence
 * number seen for each message type and key is kept, and a message not newer than it is a
 * duplicate. clear() forgets all (leaving a room).
 */
public class MessageDedupHelper {
    private static final Map<String, Long> LAST = new HashMap<>();

    private static String key(String type, String key) {
        return type + "|" + (key == null ? "" : key);
    }

    public static synchronized boolean isDuplicate(String type, String key, long seq) {
        String k = key(type, key);
        Long last = LAST.get(k);
        if (last != null && seq <= last) {
            return true;
        }
        LAST.put(k, seq);
        return false;
    }

    public static boolean isDuplicate(String type, String key, int seq) {
        return isDuplicate(type, key, (long) seq);
    }

    /**
     * The newest sequence number seen for this type and key, 0 when none.
     */
    public static synchronized long getSeq(String type, String key) {
        Long last = LAST.get(key(type, key));
        return last == null ? 0L : last;
    }

    public static synchronized void clear() {
        LAST.clear();
    }
}
