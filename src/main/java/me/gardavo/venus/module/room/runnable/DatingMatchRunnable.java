/*
 * On a match message, removes the user named in the "uid" extra from both the dating queue and the
 * dating user lists kept by the service.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * A user was matched in the dating room and leaves its queue and lists.
 */
public class DatingMatchRunnable extends RoomActionRunnable {

    public DatingMatchRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_MATCH";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        int uid = intent.getIntExtra("uid", 0);
        // Ids of 0 or less, including the 0 from a missing extra, leave both lists untouched.
        if (uid > 0) {
            service.removeDatingQueueUser(uid);
            service.removeDatingUser(uid);
        }
    }
}
