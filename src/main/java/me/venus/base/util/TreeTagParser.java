package me.venus.base.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The friendship-tree tags of a room message: the users it mentions. The message comes as the
 * segments AtContentHelper.parse gives, each {text, uid of the mentioned user or null}.
 */
public final class TreeTagParser {
    private TreeTagParser() {
    }

    /** Mentions in room messages always tag the mentioned users' trees. */
    public static boolean isEnabled() {
        return true;
    }

    /** The uids the segments mention, each once, in order; null for no segments. */
    public static List<String> parse(String[][] segments) {
        if (segments == null) {
            return null;
        }
        List<String> uids = new ArrayList<>();
        for (String[] segment : segments) {
            if (segment != null && segment.length > 1 && !TextUtils.isEmpty(segment[1]) && !uids.contains(segment[1])) {
                uids.add(segment[1]);
            }
        }
        return uids;
    }
}
