package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * The room's PK is over: the other room's streams stop and the PK info is reset.
 */
public class RoomPkRunnable extends RoomActionRunnable {

    public RoomPkRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_PK_OVER";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        service.pullPkStreams();
        service.resetPkInfo();
    }
}
