package me.gardavo.venus.module.common.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * A once-a-second tick on the main thread with the whole seconds since the timer was first
 * started (the time spent waiting); start() again resumes the ticks, stop() pauses them.
 */
public class CountdownTimer {

    public interface OnTick {
        void onTick(int seconds);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTick onTick;
    private long startedAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (onTick != null) {
                onTick.onTick((int) ((System.currentTimeMillis() - startedAt) / 1000));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void setOnTick(OnTick onTick) {
        this.onTick = onTick;
    }

    public void start() {
        if (startedAt == 0) {
            startedAt = System.currentTimeMillis();
        }
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
