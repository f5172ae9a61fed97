// Stand-in for the Zego voice RTC SDK: the music player that mixes a file into the published stream. No audio is output here: start,
// pause and stop are reported through the event callback, and a started file stays "playing" until stopped.
package com.zego.zegoavkit2;

import android.os.Handler;
import android.os.Looper;

public class ZegoMediaPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventWithIndexCallback callback;
    private int playerIndex;
    private int volume = 100;
    private boolean playing;

    public void init(int playerType, int playerIndex) {
        this.playerIndex = playerIndex;
    }

    public void uninit() {
        playing = false;
        callback = null;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerEventWithIndexCallback callback) {
        this.callback = callback;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
    }

    public int getPlayVolume() {
        return volume;
    }

    public void start(String path, boolean repeat, long startPosition) {
        if (path == null || path.isEmpty()) {
            notify(cb -> cb.onPlayError(-1, playerIndex));
            return;
        }
        playing = true;
        notify(cb -> cb.onPlayStart(playerIndex));
    }

    public void pause() {
        if (playing) {
            notify(cb -> cb.onPlayPause(playerIndex));
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            notify(cb -> cb.onPlayStop(playerIndex));
        }
    }

    private interface Event {
        void send(IZegoMediaPlayerEventWithIndexCallback callback);
    }

    private void notify(final Event event) {
        final IZegoMediaPlayerEventWithIndexCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> event.send(cb));
        }
    }
}
