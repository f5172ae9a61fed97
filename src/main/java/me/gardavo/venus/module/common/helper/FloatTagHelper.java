package me.gardavo.venus.module.common.helper;

import android.text.TextUtils;

import me.gardavo.venus.base.model.chat.RoomTag;

/**
 * The tag of the room the user is in (its tag name, or the room kind), kept while the room runs so
 * that the app's pages can show which room is open; paused while the room page is in the back.
 */
public class FloatTagHelper {

    private String tag;
    private boolean paused;

    /** The text shown for a room: its tag's name, else the room kind's number. */
    public static String buildTag(RoomTag tag, int roomType) {
        if (tag != null && !TextUtils.isEmpty(tag.tagName)) {
            return tag.tagName;
        }
        return String.valueOf(roomType);
    }

    public void setTag(String tag) {
        this.tag = tag;
        paused = false;
    }

    public String getTag() {
        return paused ? null : tag;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }
}
