/*
 * Plays one clip at a time through a single MediaPlayer held under this object's lock. play
 * releases any earlier player, then prepares the new one asynchronously and reports start, end or
 * failure to the Listener. The completion and error callbacks free only the player that is still
 * current, and they call the listener after leaving the lock.
 */
package me.gardavo.venus.lib.phonetic.play;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Plays one voice clip at a time (a file or a URL) with the platform media player; starting a clip
 * stops the one before.
 */
public class Player {

    /** Hears when a clip starts, ends or fails. */
    public interface Listener {
        void onStart(String source);

        void onComplete(String source);

        void onError(String source, String message);
    }

    private ExecutorService executor;
    private MediaPlayer mediaPlayer;
    private String current;

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * stop runs first, so the field never holds more than one player; a null listener is allowed
     * and just hears nothing.
     */
    public synchronized void play(final String source, final Listener listener) {
        stop();
        current = source;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (listener != null) {
                    listener.onStart(source);
                }
            });
            player.setOnCompletionListener(mp -> {
                synchronized (Player.this) {
                    // A stop or a newer play may have replaced this player already, and releasing
                    // only the current one keeps a late callback from freeing the new clip.
                    if (mediaPlayer == mp) {
                        release();
                    }
                }
                if (listener != null) {
                    listener.onComplete(source);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                synchronized (Player.this) {
                    if (mediaPlayer == mp) {
                        release();
                    }
                }
                if (listener != null) {
                    listener.onError(source, "media error " + what + "/" + extra);
                }
                // true marks the error as handled, so the platform does not also call the
                // completion listener; what 1 and extra -5 give "media error 1/-5".
                return true;
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("Player", "cannot play " + source, e);
            release();
            if (listener != null) {
                listener.onError(source, e.getMessage());
            }
        }
    }

    public synchronized boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** What plays now (or was last started), or null. */
    public synchronized String getCurrent() {
        // current is never cleared, so the null check hides the source once the player is
        // released.
        return mediaPlayer == null ? null : current;
    }

    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                // IllegalStateException is ignored so release still runs whatever state the player
                // is in.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            release();
        }
    }

    public synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
