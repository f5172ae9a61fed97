/*
 * Watches main-thread frame timing through Choreographer. After five consecutive frame gaps of
 * more than 200 ms, it posts true to the "forceCloseRoomGame" LiveDataBus channel and stops.
 * Monitoring runs in cycles: startMonitoring opens a 2000 ms window, and checkPaused then pauses
 * it. pauseMonitoring waits 1000 ms, then resumeMonitoring opens the next window if running is
 * still set. doFrame keeps itself alive by reposting every frame and drops out once paused or
 * stopped.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.system.bus.LiveDataBus;

public class FrameDropMonitor implements Choreographer.FrameCallback {

    /**
     * Length of the gap between windows in ms; resumeMonitoring runs this long after
     * pauseMonitoring.
     */
    private static final long PAUSE_DELAY = 1000;

    /**
     * A gap counts as slow only when its whole-millisecond length is above this. A gap of 250 ms
     * counts; one of 200.9 ms truncates to 200 and resets the streak.
     */
    private static final long JANK_THRESHOLD_MS = 200;

    /**
     * Five gaps over 200 ms add up to more than a second, which still fits inside one 2000 ms
     * window; the streak is reset at every window start.
     */
    private static final int JANK_COUNT_LIMIT = 5;

    private static final long CHECK_PAUSED_INTERVAL = 2000;

    /**
     * Previous frame time in nanoseconds; 0 means no frame has been seen yet in the current
     * window.
     */
    private long lastFrameTime = 0;
    private int slowFrameCount = 0;
    private boolean running = false;
    private boolean paused = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded on the first getInstance
     * call, and class loading ensures it is built once.
     */
    public static class SingletonHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final FrameDropMonitor INSTANCE = new FrameDropMonitor();

        private SingletonHolder() {
        }
    }

    public static FrameDropMonitor getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 109466, new Class[0], FrameDropMonitor.class);
        return proxy.isSupported ? (FrameDropMonitor) proxy.result : SingletonHolder.INSTANCE;
    }

    /**
     * Returns early while already running, so repeated calls don't start a second chain of frame
     * callbacks and timers.
     */
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109467, new Class[0], Void.TYPE).isSupported || running) {
            return;
        }
        running = true;
        paused = false;
        startMonitoring();
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        running = false;
        paused = false;
        // Drops pending pause and resume steps. A frame callback that is already posted is
        // removed as well.
        handler.removeCallbacksAndMessages(null);
        Choreographer.getInstance().removeFrameCallback(this);
    }

    private void startMonitoring() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109469, new Class[0], Void.TYPE).isSupported || !running) {
            return;
        }
        paused = false;
        // Clearing the timestamp keeps the first frame after a pause from being measured against
        // one from before it, which would always be a slow gap of at least 1000 ms.
        lastFrameTime = 0;
        slowFrameCount = 0;
        Choreographer.getInstance().postFrameCallback(this);
        // Ends this window after CHECK_PAUSED_INTERVAL; the handler is on the main looper, so the
        // check runs on the main thread.
        handler.postDelayed(() -> checkPaused(), CHECK_PAUSED_INTERVAL);
    }

    private void checkPaused() {
        // Does nothing once stopped, or if a pause is already under way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109474, new Class[0], Void.TYPE).isSupported || !running || paused) {
            return;
        }
        pauseMonitoring();
    }

    private void pauseMonitoring() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109470, new Class[0], Void.TYPE).isSupported) {
            // Setting paused makes the next doFrame return without reposting, so the frame chain
            // stops for the pause.
            paused = true;
            handler.postDelayed(() -> resumeMonitoring(), PAUSE_DELAY);
        }
    }

    private void resumeMonitoring() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After stop, the pending resume finds running false and no new window opens.
        if (running) {
            startMonitoring();
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // When paused or stopped, the method returns without reposting, which ends the frame
        // chain; startMonitoring posts a fresh one later.
        if (!PatchProxy.proxy(new Object[]{new Long(frameTimeNanos)}, this, changeQuickRedirect, false, 109471, new Class[]{Long.TYPE}, Void.TYPE).isSupported && running && !paused) {
            if (lastFrameTime != 0) {
                // Gap in ms by integer division. Frames 16,666,667 ns apart give 16, which resets
                // the streak. Frames 300,000,000 ns apart give 300, which adds one.
                if ((frameTimeNanos - lastFrameTime) / 1000000 > JANK_THRESHOLD_MS) {
                    slowFrameCount++;
                } else {
                    slowFrameCount = 0;
                }

                // Too many slow frames in a row: stop and close the room game
                if (slowFrameCount >= JANK_COUNT_LIMIT) {
                    // Cleared before reporting so no further frame is measured even before stop
                    // runs.
                    running = false;
                    onJankDetected();
                    return;
                }
            }

            lastFrameTime = frameTimeNanos;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    private void onJankDetected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109472, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // postValue hands the value to the bus asynchronously, so observers see it on a later
        // main-thread pass.
        LiveDataBus.getInstance().with("forceCloseRoomGame").postValue(Boolean.TRUE);
        stop();
    }

    private void resetCounters() {
        lastFrameTime = 0;
        slowFrameCount = 0;
    }
}
