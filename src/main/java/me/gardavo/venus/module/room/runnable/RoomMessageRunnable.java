/*
 * Hands a room game message, a GameUCMessageCustom body, to the service's dispatchCustomMessage.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * A room game message (seat state, music volume, dynamic face ...): handed to the room page.
 */
public class RoomMessageRunnable extends RoomActionRunnable {

    public RoomMessageRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_GAME_MESSAGE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // The raw instanceof check accepts any payload type, hence the wildcard cast; other bodies
        // and null are skipped, and the base class still calls onRoomStateChanged.
        if (data instanceof GameUCMessageCustom) {
            service.dispatchCustomMessage((GameUCMessageCustom<?>) data);
        }
    }
}
