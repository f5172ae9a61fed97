/*
 * Applies the blind date's stage message body through the service's applyDatingStage, the call
 * DatingModeRunnable also makes for the match mode's stage.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomDatingStageInfo;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * The blind date moved to another stage: its timing and the seats' lights.
 */
public class DatingStageRunnable extends RoomActionRunnable {

    public DatingStageRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_STAGE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // The body comes from the "data" extra, or from the extra named after the action when
        // "data" is absent; anything but a RoomDatingStageInfo is ignored.
        if (data instanceof RoomDatingStageInfo) {
            service.applyDatingStage((RoomDatingStageInfo) data);
        }
    }
}
