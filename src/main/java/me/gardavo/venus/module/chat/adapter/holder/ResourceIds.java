package me.gardavo.venus.module.chat.adapter.holder;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.module.chat.R;

/**
 * The holder of a room row in a group chat's list (the row's tag_holder): a room post of the square (item type 166,
 * IMKaiHeiHallMsg, its meta naming the room) shows its sender, the room, and how many are in it once counted.
 */
public class ResourceIds {
    /** The item type of a room post in the square (IMBusinessCustomBlackQueueMessage). */
    public static final int ITEM_TYPE_ROOM_POST = 166;

    private final TextView view;
    private String roomId;
    private String text;

    public ResourceIds(TextView view) {
        this.view = view;
    }

    /** Shows the post's sender and room (its meta's roomId and roomName). */
    public void bind(String sender, GroupMsgHistory history) {
        JSONObject post = null;
        try {
            post = JSON.parseObject(history.getMeta());
        } catch (RuntimeException ignored) {
            // a meta that is no JSON names no room
        }
        roomId = post == null || post.get("roomId") == null ? null : post.getString("roomId");
        String room = post == null ? null : post.getString("roomName");
        text = sender + ": " + view.getContext().getString(R.string.chat9_square_room,
                room == null ? (roomId == null ? "" : roomId) : room);
        view.setText(text);
    }

    /** Whether the row names a room. */
    public boolean isRoom() {
        return roomId != null;
    }

    public String getRoomId() {
        return roomId;
    }

    /** Shows how many users are in the room now. */
    public void onUpdate(int num) {
        view.setText(text + "  " + view.getContext().getString(R.string.chat9_square_room_online, num));
    }
}
