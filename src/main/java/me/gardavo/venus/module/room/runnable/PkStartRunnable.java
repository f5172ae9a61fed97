/*
 * On a PK start message the service stores the start info, then refreshes the PK streams and
 * applies the PK volume, in that order.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.lib.im.model.IMRoomPkPb;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * A PK started: its info, then the other room's streams are played.
 */
public class PkStartRunnable extends RoomActionRunnable {

    public PkStartRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_REFRESH_PK_START";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        if (data instanceof IMRoomPkPb.IMRefreshPKStart) {
            // All three calls are skipped when the body is not an IMRefreshPKStart, so no streams
            // or volume change for such a message.
            service.updatePkStart((IMRoomPkPb.IMRefreshPKStart) data);
            service.refreshPkStreams();
            service.applyPkVolume();
        }
    }
}
