package me.gardavo.venus.module.lover.helper;

import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;

/**
 * The gift link between the user and the partner who gave them a connecting gift: once such a
 * gift was received ("hasGetGiftConnect"), start() runs on the main screen and marks the link as
 * running for this run of the app.
 */
public class GiftConnectHelper {
    private static final GiftConnectHelper INSTANCE = new GiftConnectHelper();
    private boolean started;

    public static GiftConnectHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
        if (started || !SpUtil.getBoolean("hasGetGiftConnect", false)) {
            return;
        }
        started = true;
        LogUtil.i("gift", "gift connect started");
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        started = false;
    }
}
