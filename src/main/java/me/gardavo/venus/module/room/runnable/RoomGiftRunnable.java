/*
 * Plays the gift draw's sound through playRoomSound with the "msgType" extra, ignoring the message
 * body.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * A gift draw of the room ended: its sound (6 draw, 8 win, 9 jackpot).
 */
public class RoomGiftRunnable extends RoomActionRunnable {

    public RoomGiftRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_GIFT_LOTTERY";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // A missing "msgType" extra gives type 0, none of the three kinds listed above.
        service.playRoomSound(intent.getIntExtra("msgType", 0));
    }
}
