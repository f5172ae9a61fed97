/*
 * Static room lookup over a RoomListContract2.Presenter; as written it returns null without
 * reading the presenter, so callers get null.
 */
package app.chat.contract;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public final class RoomInfoUtil {

    public static MainNorRoomInfo getMainRoom(RoomListContract2.Presenter presenter) {
        return null;
    }
}
