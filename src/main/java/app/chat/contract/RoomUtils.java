package app.chat.contract;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

/**
 * 工具类
 */
public final class RoomUtils {

    /**
     * 默认不提供当前房间
     *
     * @param view view
     * @return null
     */
    public static MainNorRoomInfo getCurrentRoom(RoomTagContract.RoomTagView view) {
        // Always returns null and ignores view; callers must handle having no current room.
        return null;
    }

}
