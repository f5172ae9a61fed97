package me.gardavo.venus.module.common.helper;

import androidx.core.app.NotificationManagerCompat;

import me.venus.WeApplicationContext;

/**
 * The tip at the top of the message list that asks to turn notifications on: refresh() reads
 * again whether notifications are allowed, and the tip shows while they are not.
 */
public class TopTipHelper {
    private static final TopTipHelper INSTANCE = new TopTipHelper();
    private boolean showNotifyTip;

    public static TopTipHelper getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        showNotifyTip = !NotificationManagerCompat.from(WeApplicationContext.getContext()).areNotificationsEnabled();
    }

    public boolean isShowNotifyTip() {
        return showNotifyTip;
    }
}
