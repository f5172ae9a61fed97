/*
 * Plays the match's sound through the service's playRoomSound, using the "msgType" extra as the
 * sound's type, and never reads the message body.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * A match of the dating room was made: its ringtone.
 */
public class MatchRingtoneRes extends RoomActionRunnable {

    public MatchRingtoneRes(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_MATCH_RING";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // Without a "msgType" extra the type falls back to 8.
        service.playRoomSound(intent.getIntExtra("msgType", 8));
    }
}
