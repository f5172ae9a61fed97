/*
 * Hands the blind date's wait-list change, a RoomDatingWaitListChangedInfo body, to the service's
 * handleDatingWaitListChange.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomDatingWaitListChangedInfo;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * Users joined or left the blind date's waiting lists.
 */
public class DatingWaitListRunnable extends RoomActionRunnable {

    public DatingWaitListRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_WAIT_LIST_CHANGED";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // Other body types and a null body are ignored; the base class still passes the body to
        // onRoomStateChanged after handle returns.
        if (data instanceof RoomDatingWaitListChangedInfo) {
            service.handleDatingWaitListChange((RoomDatingWaitListChangedInfo) data);
        }
    }
}
