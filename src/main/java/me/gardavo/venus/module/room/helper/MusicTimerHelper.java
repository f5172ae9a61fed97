package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts the time spent in a room from start(): every second the listener gets the elapsed time in
 * whole seconds, as milliseconds (1000, 2000, ...), so callers can match minute marks exactly.
 */
public class MusicTimerHelper {

    public static final long TICK_MS = 1000L;

    public interface TickListener {
        void onTick(long duration);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener tickListener;
    private long duration;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            duration += TICK_MS;
            if (tickListener != null) {
                tickListener.onTick(duration);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public void setTickListener(TickListener listener) {
        tickListener = listener;
    }

    public void start() {
        cancel();
        duration = 0;
        running = true;
        handler.postDelayed(tick, TICK_MS);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
