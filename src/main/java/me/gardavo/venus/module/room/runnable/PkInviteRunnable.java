/*
 * Forwards another room's PK invitation, an IMRoomPkPb.IMInvitePkTips body, to the service's
 * updatePkInvite.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.lib.im.model.IMRoomPkPb;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * Another room invites this one to a PK.
 */
public class PkInviteRunnable extends RoomActionRunnable {

    public PkInviteRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "ROOM_REFRESH_PK_INVITE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // The body is taken from "data" or, failing that, from the extra named
        // "ROOM_REFRESH_PK_INVITE"; other types are ignored.
        if (data instanceof IMRoomPkPb.IMInvitePkTips) {
            service.updatePkInvite((IMRoomPkPb.IMInvitePkTips) data);
        }
    }
}
