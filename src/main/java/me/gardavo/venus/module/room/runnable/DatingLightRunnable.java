/*
 * Hands the light-out message body to the service's handleLightOut; like every room action, it
 * runs only after the base class has checked that the broadcast is for the running room.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomDatingLightOutsInfo;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * A guest of the blind date put the light out.
 */
public class DatingLightRunnable extends RoomActionRunnable {

    public DatingLightRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_LIGHT_OUT";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // Bodies of another type, and a null body, are ignored.
        if (data instanceof RoomDatingLightOutsInfo) {
            service.handleLightOut((RoomDatingLightOutsInfo) data);
        }
    }
}
