/*
 * Watches the room's current song and tells a listener once the song should have finished.
 * startPlayback() stores the play info and starts a daemon java.util.Timer that adds TICK_MS to a
 * millisecond counter every second, starting from the song's start time. When the counter reaches
 * the track length plus BASE_DELAY_MS, the timer thread clears playing and posts dispatchRunnable
 * to the app's main handler. That runnable stops the timer and hands the stored play info to the
 * listener on the main thread. Every caller reaches one shared instance through getInstance(), so
 * they all share the play info, the counter and the single listener.
 */
package me.gardavo.venus.module.room.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomMusicPlayInfo;

public class MusicProgressTracker {
    public static final int BASE_DELAY_MS = 3000;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held weakly: if the caller drops its listener, notifications stop silently, so callers must
     * keep their own strong reference.
     */
    private WeakReference<PlayInfoListener> listenerRef;
    private RoomMusicPlayInfo playInfo;
    private Timer timer;
    private TimerTask timerTask;
    private boolean playing = false;
    private int elapsedMs = 0;
    private Runnable dispatchRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111279, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // stopTimer() also removes any further copies of this runnable that the timer thread
            // posted before the cancel took effect.
            MusicProgressTracker.this.stopTimer();
            MusicProgressTracker musicProgressTracker = MusicProgressTracker.this;
            musicProgressTracker.notifyListener(musicProgressTracker.playInfo);
        }
    };

    public interface PlayInfoListener {
        void onPlayInfoUpdated(RoomMusicPlayInfo roomMusicPlayInfo);
    }

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static MusicProgressTracker INSTANCE = new MusicProgressTracker();

        private InstanceHolder() {
        }
    }

    private static final int TICK_MS = 1000;

    private MusicProgressTracker() {
    }

    private synchronized void startTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.playing = true;
        // Example: startTime 10 and duration 30 start the counter at 10000 against a limit of
        // 33000. The 23rd tick then fires the dispatch, about 22.1 s after start (100 ms delay
        // plus 22 periods).
        this.elapsedMs = (int) (this.playInfo.getStartTime() * 1000L);
        this.timer = new Timer(true);
        this.timerTask = new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111278, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                MusicProgressTracker.this.elapsedMs += MusicProgressTracker.TICK_MS;
                if (MusicProgressTracker.this.elapsedMs < MusicProgressTracker.this.computeTimeoutMs()) {
                    return;
                }
                // Cleared before posting so notifyListener() accepts the call. A startPlayback()
                // in between sets it again, so a stale dispatch is ignored.
                MusicProgressTracker.this.playing = false;
                WeApplicationContext.getInstance().mainHandler.post(MusicProgressTracker.this.dispatchRunnable);
            }
        };
        this.timer.schedule(this.timerTask, 100L, 1000L);
    }

    private void notifyListener(RoomMusicPlayInfo roomMusicPlayInfo) {
        if (PatchProxy.proxy(new Object[]{roomMusicPlayInfo}, this, changeQuickRedirect, false, 111273, new Class[]{RoomMusicPlayInfo.class}, Void.TYPE).isSupported || this.playing) {
            return;
        }
        PlayInfoListener playInfoListener = this.listenerRef == null ? null : this.listenerRef.get();
        if (playInfoListener == null) {
            return;
        }
        playInfoListener.onPlayInfoUpdated(roomMusicPlayInfo);
    }

    public static MusicProgressTracker getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 111269, new Class[0], MusicProgressTracker.class);
        // InstanceHolder is initialised on first access, which creates the single instance lazily.
        return proxy.isSupported ? (MusicProgressTracker) proxy.result : InstanceHolder.INSTANCE;
    }

    // Track duration plus a fixed grace period, in milliseconds.
    private int computeTimeoutMs() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111274, new Class[0], Integer.TYPE);
        // With no play info, the limit falls back to BASE_DELAY_MS alone.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.playInfo != null ? (int) (3000 + (this.playInfo.getDuration() * 1000)) : BASE_DELAY_MS;
    }

    public void startPlayback(RoomMusicPlayInfo roomMusicPlayInfo) {
        if (PatchProxy.proxy(new Object[]{roomMusicPlayInfo}, this, changeQuickRedirect, false, 111270, new Class[]{RoomMusicPlayInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any running timer is cancelled first, even when the new info is then rejected for being
        // null or zero-length, so a rejected call still ends tracking.
        stopTimer();
        if (roomMusicPlayInfo == null || roomMusicPlayInfo.getDuration() == 0) {
            return;
        }
        this.playInfo = roomMusicPlayInfo;
        startTimer();
    }

    public void stopTimer() {
        // Does nothing when no timer is running, so it can be called repeatedly.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111271, new Class[0], Void.TYPE).isSupported || this.timer == null || this.timerTask == null) {
            return;
        }
        this.timerTask.cancel();
        this.timer.cancel();
        this.timerTask = null;
        this.timer = null;
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(this.dispatchRunnable);
    }

    public void setListener(PlayInfoListener playInfoListener) {
        if (PatchProxy.proxy(new Object[]{playInfoListener}, this, changeQuickRedirect, false, 111275, new Class[]{PlayInfoListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listenerRef = new WeakReference<>(playInfoListener);
    }
}
