package mediaplayer;

import com.zego.zegoavkit2.IZegoMediaPlayerEventWithIndexCallback;

import me.gardavo.venus.module.room.helper.MusicProgressTracker;
import me.venus.base.util.LogUtil;

/**
 * Follows the room music player: where a track started (its start offset in ms) and the progress
 * tracker's timer, stopped when the track stops or ends.
 */
public class PlaybackProgressCallback implements IZegoMediaPlayerEventWithIndexCallback {
    private long startPosition;

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void onPlayStart(int playerIndex) {
        LogUtil.d("music", "play start at " + startPosition);
    }

    @Override
    public void onPlayStop(int playerIndex) {
        MusicProgressTracker.getInstance().stopTimer();
    }

    @Override
    public void onPlayEnd(int playerIndex) {
        MusicProgressTracker.getInstance().stopTimer();
    }

    @Override
    public void onPlayError(int errorCode, int playerIndex) {
        LogUtil.d("music", "play error " + errorCode);
    }
}
