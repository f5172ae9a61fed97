package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The voice and video player key of a page that plays bbs media: each page gets its own code,
 * under which the voice player keeps the page's listeners and play state; startPlayback plays a
 * voice of the page itself. With pauseOnHide the page's sound stops while it is hidden. It is the
 * page's player itself (the record pages hand it to their lists as one).
 */
public class MediaPlayBBSHelper extends MediaPlayNewHelper {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private final String code;
    private final boolean pauseOnHide;

    public MediaPlayBBSHelper(Context context) {
        this(context, false);
    }

    public MediaPlayBBSHelper(Context context, boolean pauseOnHide) {
        super(context);
        this.code = "bbsMedia" + NEXT.getAndIncrement();
        this.pauseOnHide = pauseOnHide;
    }

    public String getCode() {
        return code;
    }

    public String getPlayCode() {
        return code;
    }

    public String getKey() {
        return code;
    }

    public void startPlayback(String path, MediaPlayer.OnPreparedListener prepared,
                              MediaPlayer.OnCompletionListener completion, int startMs) {
        play(path, prepared, completion, startMs);
    }

    public void onPause() {
        if (pauseOnHide) {
            pause();
        }
    }

    public void onResume() {
        if (pauseOnHide) {
            resume();
        }
    }
}
