/*
 * On the PK's result message, calls the service's pullPkStreams and reads neither extras nor body;
 * unlike the punishment and over actions, it leaves the PK info as it is.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * The PK's result: the other room's streams stop.
 */
public class PkResultRunnable extends RoomActionRunnable {

    public PkResultRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_REFRESH_PK_RESULT";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        service.pullPkStreams();
    }
}
