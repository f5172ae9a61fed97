/*
 * Reads the matched users' ids from the "uids" int-array extra and removes each one from the
 * service's dating lists, one call per id.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * The dating game's result: the matched users leave the guest and partner lists.
 */
public class DatingResultRunnable extends RoomActionRunnable {

    public DatingResultRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_RESULT";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        int[] uids = intent.getIntArrayExtra("uids");
        // With no "uids" extra nothing is removed, though the base class still calls
        // onRoomStateChanged after handle returns; an empty array simply loops zero times.
        if (uids == null) {
            return;
        }
        for (int uid : uids) {
            service.removeDatingUser(uid);
        }
    }
}
