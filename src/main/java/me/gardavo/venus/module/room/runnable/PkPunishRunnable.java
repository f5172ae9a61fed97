package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * The PK's punishment ended: the PK info is reset and the other room's streams stop.
 */
public class PkPunishRunnable extends RoomActionRunnable {

    public PkPunishRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_PK_PUNISH";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        service.resetPkInfo();
        service.pullPkStreams();
    }
}
