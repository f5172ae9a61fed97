package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import me.gardavo.venus.base.model.chat.event.MatchLoveTimeoutEvent;

/**
 * The time limit of a love match: once started, MatchLoveTimeoutEvent is posted when it runs out,
 * unless the match is stopped or started again first (stopTimer).
 */
public final class MatchTimeoutManager {

    private static final MatchTimeoutManager INSTANCE = new MatchTimeoutManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> EventBus.getDefault().post(new MatchLoveTimeoutEvent());

    private MatchTimeoutManager() {
    }

    public static MatchTimeoutManager getInstance() {
        return INSTANCE;
    }

    /** Starts the limit again from now. */
    public void startTimer(long timeoutMs) {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMs);
    }

    public void stopTimer() {
        handler.removeCallbacks(timeout);
    }
}
