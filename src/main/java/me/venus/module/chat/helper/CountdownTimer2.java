package me.venus.module.chat.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread: after start() it ticks every interval (1 s unless set) with the
 * duration and the milliseconds left, and ends once the duration has passed. stop() or cancel()
 * ends it early without onEnd.
 */
public class CountdownTimer2 {

    public interface TickListener {
        void onTick(long total, long remaining);

        void onEnd(long total);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration;
    private long interval = 1000L;
    private long endAt;
    private boolean running;
    private TickListener listener;
    private final Runnable tick = this::tick;

    public CountdownTimer2 setDuration(long millis) {
        this.duration = millis;
        return this;
    }

    public CountdownTimer2 setInterval(long millis) {
        this.interval = millis > 0 ? millis : 1000L;
        return this;
    }

    public CountdownTimer2 setListener(TickListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    /** As start (the name the text match room counts down by). */
    public void countDown() {
        start();
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        endAt = SystemClock.uptimeMillis() + duration;
        tick();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
    }

    private void tick() {
        if (!running) {
            return;
        }
        long remaining = endAt - SystemClock.uptimeMillis();
        if (remaining <= 0) {
            running = false;
            if (listener != null) {
                listener.onEnd(duration);
            }
            return;
        }
        if (listener != null) {
            listener.onTick(duration, remaining);
        }
        handler.postDelayed(tick, Math.min(interval, remaining));
    }
}
