package me.venus.module.chat.helper;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

/**
 * The signed-in user's own room (the one they created), as the room list and the "my room" entry
 * last loaded it; null while the user has none.
 */
public final class RoomInfoHelper {

    private static MainNorRoomInfo currentRoom;

    private RoomInfoHelper() {
    }

    public static void saveRoomInfo(MainNorRoomInfo roomInfo) {
        currentRoom = roomInfo;
    }

    public static MainNorRoomInfo getCurrentRoom() {
        return currentRoom;
    }
}
