package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * A user came into or left the blind date: its entry or leave sound.
 */
public class MediaUrlUtil extends RoomActionRunnable {

    public MediaUrlUtil(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_USER_ENTER";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        service.playMediaSound(intent.getBooleanExtra("enter", true));
    }
}
