/*
 * Forwards the PK's score message, a RoomNewPkScore body, to the service's updatePkScore.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomNewPkScore;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * The PK's scores changed.
 */
public class PkScoreRunnable extends RoomActionRunnable {

    public PkScoreRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_REFRESH_PK_SCORE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // The instanceof check also skips a null body, which the base class passes when neither
        // "data" nor the action's extra is set.
        if (data instanceof RoomNewPkScore) {
            service.updatePkScore((RoomNewPkScore) data);
        }
    }
}
