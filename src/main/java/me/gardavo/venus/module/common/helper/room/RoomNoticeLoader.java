package me.gardavo.venus.module.common.helper.room;

import android.content.ComponentName;
import android.content.Intent;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BaseActivity;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;

/**
 * The last step of entering a room, once the server let the user in: the room becomes the
 * session's room, its IM group is joined, the room service is started with it and the room page
 * is brought up. The result is 0 when the room runs, -1 when its service could not be started.
 */
public class RoomNoticeLoader {

    /** The room service, named because it lives in the room module. */
    static final String ROOM_SERVICE = "me.gardavo.venus.module.room.service.RoomService";
    /** The wait before a retried entry, while the previous room closes. */
    private static final long ENTER_DELAY_MS = 500;

    public interface Callback {
        void onResult(int result);
    }

    public static long getEnterDelay() {
        return ENTER_DELAY_MS;
    }

    public void load(BaseActivity activity, RoomInfo info, Callback callback) {
        if (activity == null || info == null) {
            callback.onResult(-1);
            return;
        }
        RoomSession session = WeApplicationContext.getInstance().roomSession;
        session.setRoomInfo(info);
        // the running room's id is the service's to record, once its voice room is logged in (onZegoLoginSuccess):
        // set before, the service's enterRoom takes the room for one already running and starts nothing
        RoomIntoHelper.enterImRoom(info.getRoomId());
        Intent service = new Intent();
        service.setClassName(activity, ROOM_SERVICE);
        service.putExtra("cmd", 1);
        service.putExtra("roomId", info.getRoomId());
        // How the service tells the server the user left (RoomCenterActivity binds it with the same).
        service.putExtra("outMethod", "chat.room.out");
        service.putExtra("outConfig", AppConfig.ApiEndpoints.OUT_CONFIG_DEFAULT);
        service.putExtra("roomInfo", info);
        ComponentName started = null;
        try {
            started = activity.startService(service);
        } catch (RuntimeException e) {
            LogUtil.w("wx", "room service not started: " + e);
        }
        if (started == null) {
            session.setRoomInfo(null);
            session.setRunningRoomId(null);
            callback.onResult(-1);
            return;
        }
        WeApplicationContext.getInstance().appState.isInRoom = true;
        WeApplicationContext.getInstance().appState.setRoomActive(true);
        RoomHelper.showRoomActivity(activity, info.getRoomType(), info.autoMinWhenEnterRoom, false);
        callback.onResult(0);
    }
}
