/*
 * Reacts to the dating queue's leave message by dropping the user named in the "uid" extra from
 * the service's dating queue.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * A user left the dating game's queue.
 */
public class DatingChoiceRunnable extends RoomActionRunnable {

    public DatingChoiceRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_QUEUE_LEAVE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        int uid = intent.getIntExtra("uid", 0);
        // A missing "uid" extra reads as 0, so messages without a user are skipped, as are zero or
        // negative ids.
        if (uid > 0) {
            service.removeDatingQueueUser(uid);
        }
    }
}
