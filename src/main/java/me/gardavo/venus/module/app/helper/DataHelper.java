package me.gardavo.venus.module.app.helper;

import android.app.Activity;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * Loads the logged-in user's chat data (lovers, conversations, groups, contacts) when the main
 * screen is set up.
 */
public class DataHelper {
    private final Activity activity;

    public DataHelper(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity host) {
        if (host == null || host.isFinishing() || UserSessionHelper.currentUser == null) {
            return;
        }
        UserSessionHelper.initChatData();
    }

    public Activity getActivity() {
        return activity;
    }
}
