/*
 * Forwards the blind date's type-change message, carried as an IMRoomBlindDatePb.IMDatingTypeSet
 * body, to the service's applyDatingTypeSet.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.lib.im.model.IMRoomBlindDatePb;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * The blind date changed its type: new background, countdown and stage cleared.
 */
public class DatingTypeRunnable extends RoomActionRunnable {

    public DatingTypeRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_DATING_CHANGE_SET";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // handle is reached only when the broadcast has extras, the service holds room info and
        // any "group_id" matches the running room; a body of another type is then skipped.
        if (data instanceof IMRoomBlindDatePb.IMDatingTypeSet) {
            service.applyDatingTypeSet((IMRoomBlindDatePb.IMDatingTypeSet) data);
        }
    }
}
