package me.gardavo.venus.module.common.helper;

import android.os.Handler;
import android.os.Looper;

import me.prilatec.lib.analyze.SlsLogger;

/**
 * The web game's load clock (WebGameActivity): started as the game page loads, cancelled once the game has taken
 * the user; a game that has not answered in time is logged as a load timeout.
 */
public class WebGameTimeoutHelper {
    private static final WebGameTimeoutHelper INSTANCE = new WebGameTimeoutHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> SlsLogger.getInstance().logError("game", "web game load timeout");

    public static WebGameTimeoutHelper getInstance() {
        return INSTANCE;
    }

    public void start(long millis) {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, millis);
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
    }
}
