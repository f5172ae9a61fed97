/*
 * Applies the match mode's stage message through applyDatingStage, the same service call
 * DatingStageRunnable makes for the blind date's stage, so both actions share one stage path.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomDatingStageInfo;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * The match mode of the dating room moved to another stage.
 */
public class DatingModeRunnable extends RoomActionRunnable {

    public DatingModeRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_MODE_STAGE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // Only a RoomDatingStageInfo body is applied; others are ignored.
        if (data instanceof RoomDatingStageInfo) {
            service.applyDatingStage((RoomDatingStageInfo) data);
        }
    }
}
