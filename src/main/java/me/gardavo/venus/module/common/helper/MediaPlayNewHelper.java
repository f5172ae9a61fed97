package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import me.venus.base.util.LogUtil;

/**
 * Plays one short sound or voice at a time (a raw resource, a file or a url) with Android's
 * MediaPlayer: a new play() stops the sound before it. With audio focus on (the default) it asks
 * for focus while playing.
 */
public class MediaPlayNewHelper {
    /** Playing in a chat (the chat page's voice messages), and playing the next voice message on its own. */
    public boolean isChatScene, isAutoPlay;
    private static final String TAG = "MediaPlayNewHelper";
    private final Context context;
    private final boolean useAudioFocus;
    private MediaPlayer player;
    private int streamType = AudioManager.STREAM_MUSIC;
    private boolean paused;
    /** Each sound played from now on starts again when it ends. */
    private boolean looping;

    public MediaPlayNewHelper(Context context) {
        this(context, true);
    }

    public MediaPlayNewHelper(Context context, boolean useAudioFocus) {
        // A page may make its helper as the page is constructed, before it has a base context: it is kept itself then.
        Context app = context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null
                ? null : context.getApplicationContext();
        this.context = app != null ? app : context;
        this.useAudioFocus = useAudioFocus;
    }

    /** Plays the next voice message on its own (isAutoPlay), under the name the record pages set it by. */
    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public boolean getAutoPlay() {
        return isAutoPlay;
    }

    /** As isAutoPlay and looping, under the names the text match chat sets them by. */
    public boolean isPlayEnabled() {
        return isAutoPlay;
    }

    public void setPlayEnabled(boolean enabled) {
        isAutoPlay = enabled;
    }

    public boolean isLoopEnabled() {
        return looping;
    }

    public void setLoopEnabled(boolean enabled) {
        looping = enabled;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean getLooping() {
        return looping;
    }

    /**
     * The audio stream the next sounds play on (AudioManager.STREAM_*).
     */
    public void setPlayMode(int streamType) {
        this.streamType = streamType;
    }

    public void play(int rawRes, MediaPlayer.OnPreparedListener prepared, MediaPlayer.OnCompletionListener completion) {
        play(rawRes, 1.0f, prepared, completion);
    }

    public void play(int rawRes, float volume, MediaPlayer.OnPreparedListener prepared, MediaPlayer.OnCompletionListener completion) {
        MediaPlayer mp = newPlayer(prepared, completion);
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawRes)) {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setVolume(volume, volume);
            start(mp, 0, prepared);
        } catch (Exception e) {
            LogUtil.e(TAG, "play raw " + rawRes + " failed: " + e.getMessage());
            release();
        }
    }

    public void play(String path, MediaPlayer.OnPreparedListener prepared, MediaPlayer.OnCompletionListener completion) {
        play(path, prepared, completion, 0);
    }

    /**
     * Plays a file path or url from startMs on.
     */
    public void play(String path, MediaPlayer.OnPreparedListener prepared, MediaPlayer.OnCompletionListener completion, int startMs) {
        if (path == null || path.isEmpty()) {
            return;
        }
        MediaPlayer mp = newPlayer(prepared, completion);
        try {
            mp.setDataSource(path);
            start(mp, startMs, prepared);
        } catch (Exception e) {
            LogUtil.e(TAG, "play " + path + " failed: " + e.getMessage());
            release();
        }
    }

    private MediaPlayer newPlayer(MediaPlayer.OnPreparedListener prepared, MediaPlayer.OnCompletionListener completion) {
        release();
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
        mp.setLooping(looping);
        mp.setOnCompletionListener(p -> {
            abandonFocus();
            if (completion != null) {
                completion.onCompletion(p);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            LogUtil.e(TAG, "error " + what + "/" + extra);
            release();
            return true;
        });
        player = mp;
        paused = false;
        return mp;
    }

    private void start(MediaPlayer mp, int startMs, MediaPlayer.OnPreparedListener prepared) {
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            if (startMs > 0) {
                p.seekTo(startMs);
            }
            requestFocus();
            p.start();
            if (prepared != null) {
                prepared.onPrepared(p);
            }
        });
        mp.prepareAsync();
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void resume() {
        if (player != null && paused) {
            paused = false;
            player.start();
        }
    }

    public void stop() {
        stop(true, true);
    }

    /**
     * Stops the sound; with releasePlayer the player is freed too, with dropFocus the audio focus
     * is given back.
     */
    public void stop(boolean releasePlayer, boolean dropFocus) {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignore) {
            }
            if (releasePlayer) {
                player.release();
                player = null;
            }
        }
        paused = false;
        if (dropFocus) {
            abandonFocus();
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
        }
        paused = false;
    }

    public void release() {
        stop(true, true);
    }

    private void requestFocus() {
        if (useAudioFocus) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.requestAudioFocus(null, streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }
    }

    private void abandonFocus() {
        if (useAudioFocus) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.abandonAudioFocus(null);
            }
        }
    }
}
