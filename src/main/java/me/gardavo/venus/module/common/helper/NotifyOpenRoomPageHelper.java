package me.gardavo.venus.module.common.helper;

import android.text.TextUtils;

import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * A room that a tapped notification asked to open: kept until the main screen is up, then
 * show() enters it once.
 */
public class NotifyOpenRoomPageHelper {
    private final String roomId;
    private boolean shown;

    public NotifyOpenRoomPageHelper(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void show() {
        if (shown || TextUtils.isEmpty(roomId)) {
            return;
        }
        shown = true;
        RoomIntoHelper.enterRoom(roomId);
    }
}
