/*
 * Forwards a noble level change, an IMUserNoblePb.IMNobleUpgradeChanges body, to the service's
 * updateNobleUpgrade.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.lib.im.model.IMUserNoblePb;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * A user's noble level changed: the own member data and the user's seat follow.
 */
public class RoomUserRunnable extends RoomActionRunnable {

    public RoomUserRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_USER_NOBLE_CHANGE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // Reached only for the running room: the base class returns early when extras or room info
        // are missing or "group_id" names another room, while a blank "group_id" is accepted.
        if (data instanceof IMUserNoblePb.IMNobleUpgradeChanges) {
            service.updateNobleUpgrade((IMUserNoblePb.IMNobleUpgradeChanges) data);
        }
    }
}
