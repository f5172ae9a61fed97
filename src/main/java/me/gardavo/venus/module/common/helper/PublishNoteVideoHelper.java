package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays the sound of a post shown as a video in a post list (the voice of a voice post shown as
 * a video): one at a time, the play button of the playing post selected. A tap on the playing
 * post's button stops it.
 */
public class PublishNoteVideoHelper {

    private final MediaPlayNewHelper player;
    private final MediaPlayer.OnCompletionListener onComplete;
    private String playingUrl;
    private View playingButton;

    public PublishNoteVideoHelper(Context context, MediaPlayer.OnCompletionListener onComplete) {
        this.player = new MediaPlayNewHelper(context);
        this.onComplete = onComplete;
    }

    /** Plays the url, or stops it when it is the one playing. */
    public void toggle(String url, View button) {
        if (url == null) {
            return;
        }
        if (url.equals(playingUrl)) {
            stop();
            return;
        }
        stop();
        playingUrl = url;
        playingButton = button;
        if (button != null) {
            button.setSelected(true);
        }
        player.play(url, null, mp -> {
            clear();
            if (onComplete != null) {
                onComplete.onCompletion(mp);
            }
        });
    }

    public boolean isPlaying(String url) {
        return url != null && url.equals(playingUrl);
    }

    public void stop() {
        player.stop();
        clear();
    }

    public void release() {
        player.release();
        clear();
    }

    private void clear() {
        if (playingButton != null) {
            playingButton.setSelected(false);
        }
        playingButton = null;
        playingUrl = null;
    }
}
