/*
 * Forwards the PK's countdown message, an IMRoomPkPb.IMRefreshPKCountDown body, to the service's
 * updatePkCountDown.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.lib.im.model.IMRoomPkPb;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * The PK's end and punishment times.
 */
public class PkCountDownRunnable extends RoomActionRunnable {

    public PkCountDownRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_REFRESH_PK_COUNT_DOWN";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // handle runs only for the running room with its info loaded; a body of any other type, or
        // none, is dropped here.
        if (data instanceof IMRoomPkPb.IMRefreshPKCountDown) {
            service.updatePkCountDown((IMRoomPkPb.IMRefreshPKCountDown) data);
        }
    }
}
