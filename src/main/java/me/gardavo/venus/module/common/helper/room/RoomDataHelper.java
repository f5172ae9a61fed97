package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import me.gardavo.venus.base.model.chat.RoomInfo;

/**
 * The entry into a room known by its id (a friend's room on the chat list, a room of the playmate
 * tab, an order's room): the room is asked for and entered as RoomIntoCallbackImpl does, with the
 * entry's source handed to the helper.
 */
public class RoomDataHelper extends RoomIntoCallbackImpl {

    private String roomId;
    /** The state of the entry the page keeps with it (0 for a new entry). */
    private int status;

    public RoomDataHelper(RoomIntoHelper helper) {
        super(helper);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Where the entry starts from (the helper's source code). */
    public void setSource(int source) {
        if (helper != null) {
            helper.setSource(source);
        }
    }

    public void setEnterSource(int source) {
        setSource(source);
    }

    @Override
    public void run() {
        if ((roomInfo == null || TextUtils.isEmpty(roomInfo.getRoomId())) && !TextUtils.isEmpty(roomId)) {
            RoomInfo info = new RoomInfo();
            info.setRoomId(roomId);
            roomInfo = info;
        }
        super.run();
    }
}
