package me.venus.module.chat.helper;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

/**
 * The room tabs' access to the user's own room (kept by RoomInfoHelper).
 */
public final class RoomHelper {

    private RoomHelper() {
    }

    public static void setCurrentRoom(MainNorRoomInfo roomInfo) {
        RoomInfoHelper.saveRoomInfo(roomInfo);
    }

    public static MainNorRoomInfo getCurrentRoom() {
        return RoomInfoHelper.getCurrentRoom();
    }
}
