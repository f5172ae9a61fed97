package me.gardavo.venus.module.common.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * The "in a room" tag of a user card: shown while the user sits in a room, with the room's tag
 * (or a plain "in room") in the tag layout's text; a tap on it enters that room.
 */
public final class RoomTagHelper {

    private static final String DEFAULT_TAG = "房间中";

    private RoomTagHelper() {
    }

    public static void showRoomTag(int inRoomId, String roomTag, View tagLayout) {
        if (tagLayout == null) {
            return;
        }
        if (inRoomId <= 0) {
            tagLayout.setVisibility(View.GONE);
            return;
        }
        tagLayout.setVisibility(View.VISIBLE);
        tagLayout.setOnClickListener(v -> RoomIntoHelper.enterFrom(v.getContext(), String.valueOf(inRoomId), 0));
        TextView text = findText(tagLayout);
        if (text != null) {
            text.setText(TextUtils.isEmpty(roomTag) ? DEFAULT_TAG : roomTag);
        }
    }

    /** A room tag given by its type (the chat list's friends in rooms): shown with the default tag text. */
    public static void showRoomTag(int inRoomId, int tagType, View tagLayout) {
        showRoomTag(inRoomId, (String) null, tagLayout);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
