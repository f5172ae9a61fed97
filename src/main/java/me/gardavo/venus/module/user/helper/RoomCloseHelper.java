package me.gardavo.venus.module.user.helper;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.module.common.helper.room.RoomHelper;

/**
 * The room's service was closed: the room's pages close with it.
 */
public final class RoomCloseHelper {

    private RoomCloseHelper() {
    }

    public static void onRoomClosed() {
        for (String page : RoomHelper.roomActivityPaths) {
            ActivityStack.finishActivity(page);
        }
    }
}
