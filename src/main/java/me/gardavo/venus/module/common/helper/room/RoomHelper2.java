package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BaseActivity;

/**
 * Opens the playmate tab's rooms: a room by id, or (with no id) the one the entry callback finds,
 * such as the user's own playmate room. The entry runs through the room helper's checks, then the
 * callback (a RoomEnterCallback) enters.
 */
public class RoomHelper2 extends RoomIntoHelper {

    public RoomHelper2(BaseActivity activity) {
        super(activity, 0);
    }

    /** Opens roomId (empty: the room the callback finds); info, when given, is the room itself. */
    public void openRoom(String roomId, RoomEnterCallback callback, RoomInfo info) {
        RoomInfo room = info;
        if (room == null && !TextUtils.isEmpty(roomId)) {
            room = new RoomInfo();
            room.setRoomId(roomId);
            room.intoRoomUseTypeCompare = false;
        }
        enterRoomWithRetryAlt(room, 0, callback);
    }

    public void enterRoom(String roomId, RoomEnterCallback callback, RoomInfo info) {
        openRoom(roomId, callback, info);
    }
}
