package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.event.RoomMicStateChange;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * A seat's mic opened or closed, or the whole room's (no seat index): the seats' speak state and the own mic follow.
 */
public class RoomSeatRunnable extends RoomActionRunnable {

    public RoomSeatRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_MIC_STATE_CHANGE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        if (!(data instanceof RoomMicStateChange)) {
            return;
        }
        RoomMicStateChange change = (RoomMicStateChange) data;
        if (change.microIndex <= 0 && change.otherRoomMicIndex <= 0) {
            service.handleMicStateChange(change);
        } else {
            service.handleOtherMicState(change);
        }
    }
}
