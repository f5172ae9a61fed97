/*
 * Passes the seat open or close message body to the service's handleSeatEnable when it is a
 * RoomSeatEnableEvent; the base class then calls the service's onRoomStateChanged with the same
 * body.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.event.RoomSeatEnableEvent;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * A seat of the dating game was opened or closed.
 */
public class DatingSeatRunnable extends RoomActionRunnable {

    public DatingSeatRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_SEAT_ENABLE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        if (data instanceof RoomSeatEnableEvent) {
            service.handleSeatEnable((RoomSeatEnableEvent) data);
        }
    }
}
