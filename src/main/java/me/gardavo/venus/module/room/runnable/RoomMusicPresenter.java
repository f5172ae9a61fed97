package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * The room music's volume was set by its player: the service plays at that volume.
 */
public class RoomMusicPresenter extends RoomActionRunnable {

    public RoomMusicPresenter(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_MUSIC_VOLUME";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        int volume = intent.getIntExtra("ROOM_MUSIC_VOLUME", intent.getIntExtra("volume", -1));
        if (volume >= 0) {
            service.setVolume(volume);
        }
    }
}
