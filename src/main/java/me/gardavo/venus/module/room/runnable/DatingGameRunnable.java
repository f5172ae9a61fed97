/*
 * Passes the dating game's stage message body to the service, which updates the game stage; the
 * base class's run looks up the body under "data" or the action name before calling handle.
 */
package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.RoomDatingStageInfo;
import me.gardavo.venus.module.room.service.RoomService;

/**
 * The dating game moved to another stage; stages 0 and 1 clear the seats' choices.
 */
public class DatingGameRunnable extends RoomActionRunnable {

    public DatingGameRunnable(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "DATINGROOM_GAME_STAGE";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        // A body of any other type, or none, is ignored.
        if (data instanceof RoomDatingStageInfo) {
            service.updateDatingStage((RoomDatingStageInfo) data);
        }
    }
}
