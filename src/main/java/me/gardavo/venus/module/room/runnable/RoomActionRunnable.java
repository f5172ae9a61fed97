package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * One kind of room message (a broadcast action) that the room service handles while its room
 * runs: it brings the room's state in the service up to date, and the room page then shows it.
 * The message's body is the serializable under "data" (or under the action's name), and
 * "group_id" names its room.
 */
public abstract class RoomActionRunnable {
    protected final RoomService service;

    public RoomActionRunnable(RoomService service) {
        this.service = service;
    }

    public abstract String getAction();

    protected abstract void handle(Context context, Intent intent, Serializable data);

    /** Handles the broadcast when it is for the running room and the room has its info. */
    public void run(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || service.getRoomInfo2() == null) {
            return;
        }
        String groupId = extras.getString("group_id");
        if (!TextUtils.isEmpty(groupId) && !TextUtils.equals(groupId, service.getRoomId2())) {
            return;
        }
        Serializable data = extras.getSerializable("data");
        if (data == null) {
            data = extras.getSerializable(getAction());
        }
        handle(context, intent, data);
        service.onRoomStateChanged(data);
    }
}
