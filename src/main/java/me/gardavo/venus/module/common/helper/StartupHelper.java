package me.gardavo.venus.module.common.helper;

import android.app.Activity;

/**
 * First step of the main screen's chain after the protocol dialog: it waits until the screen is
 * up (not finishing) and hands on to the next step.
 */
public class StartupHelper extends RoomSupportStatus {
    private final Activity activity;

    public StartupHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onShow() {
        if (activity.isFinishing()) {
            hide();
            return;
        }
        activity.getWindow().getDecorView().post(this::onDismissed);
    }

    @Override
    protected void onHide() {
    }
}
