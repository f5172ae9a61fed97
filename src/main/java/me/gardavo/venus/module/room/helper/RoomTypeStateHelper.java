package me.gardavo.venus.module.room.helper;

import android.app.Activity;

import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.room.R;

/**
 * The state of the room modes that need one before the host may switch to them (lover 23, kick
 * protect 24, heartbeat 30; 3 means ready): refresh() shows them to the host.
 */
public class RoomTypeStateHelper {

    private static final int STATE_READY = 3;

    private Activity activity;
    private RoomChangeTypeStateInfo state;

    public RoomTypeStateHelper(Activity activity) {
        this.activity = activity;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void bindChangeState(RoomChangeTypeStateInfo state) {
        this.state = state;
    }

    /** Shows the current state of each of these modes. */
    public void refresh() {
        if (activity == null || activity.isFinishing() || state == null) {
            return;
        }
        String text = "情侣：" + describe(state.loverMasterState)
                + "\n守护：" + describe(state.kickProtectState)
                + "\n心动：" + describe(state.heartBeatingState);
        WeAlertDialog dialog = new WeAlertDialog(activity, false);
        dialog.setTitle(activity.getString(R.string.room_type_state_title));
        dialog.setContent(text);
        dialog.setRightButton(activity.getString(android.R.string.ok), v -> dialog.dismiss());
        dialog.show();
    }

    private static String describe(int modeState) {
        return modeState == STATE_READY ? "可切换" : "暂不可切换";
    }
}
