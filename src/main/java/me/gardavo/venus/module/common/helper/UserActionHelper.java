package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import me.venus.base.util.SpUtil;

/**
 * Last step of the main screen's chain, and the store of "first time" user actions: a flag is
 * put once the user has entered a place, and isFirstEnter tells whether that has not happened.
 */
public class UserActionHelper extends RoomSupportStatus {
    private static final String PREFIX = "userAction_";
    private final Activity activity;

    public UserActionHelper(Activity activity) {
        this.activity = activity;
    }

    public static void putBoolean(String key, boolean value) {
        SpUtil.putBoolean(PREFIX + UserSessionHelper.getCurrentUid() + "_" + key, value);
    }

    public static boolean isFirstEnter(String key) {
        return !SpUtil.getBoolean(PREFIX + UserSessionHelper.getCurrentUid() + "_" + key, false);
    }

    @Override
    protected void onShow() {
        // the main screen has been entered once this chain has run through
        if (!activity.isFinishing()) {
            putBoolean("mainEnter", true);
        }
        onDismissed();
    }

    @Override
    protected void onHide() {
    }
}
