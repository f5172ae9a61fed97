package me.gardavo.venus.base.util.marquee;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The queue of marquee notices (room and union broadcasts) shown across the app. They are handed
 * to the shower one at a time while the runner runs; pausing keeps them queued.
 */
public final class MarqueeRunner {
    private static final MarqueeRunner INSTANCE = new MarqueeRunner();

    /** Shows one notice; calls done() when it has scrolled away. */
    public interface Shower {
        void show(Object notice, Runnable done);
    }

    private final Deque<Object> queue = new ArrayDeque<>();
    private boolean running;
    private boolean showing;
    private Shower shower;

    private MarqueeRunner() {
    }

    public static MarqueeRunner getInstance() {
        return INSTANCE;
    }

    public synchronized void setShower(Shower shower) {
        this.shower = shower;
        next();
    }

    public synchronized void add(Object notice) {
        if (notice != null) {
            queue.add(notice);
            next();
        }
    }

    public synchronized void setRunning(boolean running) {
        this.running = running;
        next();
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void pause() {
        setRunning(false);
    }

    /** Drops every queued notice (on logout). */
    public synchronized void clear() {
        queue.clear();
    }

    public synchronized int size() {
        return queue.size();
    }

    private void next() {
        if (!running || showing || shower == null || queue.isEmpty()) {
            return;
        }
        showing = true;
        Object notice = queue.poll();
        shower.show(notice, () -> {
            synchronized (MarqueeRunner.this) {
                showing = false;
                next();
            }
        });
    }
}
