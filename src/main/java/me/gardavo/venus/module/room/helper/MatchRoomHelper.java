/*
 * Runs one process-wide 15-second countdown for voice matching. When the countdown runs out, it
 * posts a VoiceMatchHangUpEvent on the default EventBus. Callers get the single instance through
 * getInstance and call startTimer, then call stopTimer before the countdown ends to avoid the
 * hang-up.
 */
package me.gardavo.venus.module.room.helper;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.chat.event.VoiceMatchHangUpEvent;

import org.greenrobot.eventbus.EventBus;

public class MatchRoomHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CountDownTimer timer;
    //是否开始计时
    private boolean running = false;
    //毫秒单位
    private int timeoutMillis = 15000;
    /**
     * Static, so the last start time is shared by the whole process.
     */
    private static long lastStartMillis = 0;

    public static MatchRoomHelper getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 112356, new Class[0], MatchRoomHelper.class);
        if (result.isSupported) {
            return (MatchRoomHelper) result.result;
        }
        return InstanceHolder.instance;
    }

    public void startTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // A restart within 15s of the previous start cancels the old timer first. For example,
        // starting at 100000ms and again at 105000ms gives a gap of 5000 < 15000, so only the
        // second timer fires, at about 120000ms.
        if (Math.abs(now - lastStartMillis) < timeoutMillis) {
            stopTimer();
        }
        running = true;
        lastStartMillis = now;
        // Ticks every second, but only onFinish does any work.
        timer = new CountDownTimer(timeoutMillis, 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112360, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                postHangUpEvent();
            }
        };
        timer.start();
    }

    /**
     * Reports the flag that startTimer sets and stopTimer clears.
     */
    public boolean isRunning() {
        return running;
    }

    public void postHangUpEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().post(new VoiceMatchHangUpEvent());
    }

    public void stopTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the field lets the next start build a fresh timer, and calling stop when no
        // timer exists does nothing.
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private MatchRoomHelper() {
    }

    /**
     * Holder-class singleton: the instance is created once, when this class is first used through
     * getInstance.
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final MatchRoomHelper instance = new MatchRoomHelper();

        private InstanceHolder() {
        }
    }
}
