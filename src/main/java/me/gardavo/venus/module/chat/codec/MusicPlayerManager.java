package me.gardavo.venus.module.chat.codec;

import android.os.SystemClock;
import android.text.TextUtils;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.module.BaseRoomService;
import me.venus.base.util.LogUtil;

/**
 * The room's music player: plays a local music file into the room through the running room
 * service (its voice manager's media player), pauses and resumes it where it stopped, and keeps
 * the play state, the file and song playing and the music volume.
 */
public class MusicPlayerManager {
    private static final MusicPlayerManager INSTANCE = new MusicPlayerManager();

    private String currentPath;
    private int currentMid;
    private boolean playing;
    private int volume = 50;
    /** Where the song is, in ms: the offset it (re)started from, and when that was. */
    private long offsetMs;
    private long startedAt;

    public static MusicPlayerManager getInstance() {
        return INSTANCE;
    }

    private BaseRoomService voice() {
        return ServiceLocator.getService(BaseRoomService.class);
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public int getCurrentMid() {
        return currentMid;
    }

    public int getVolume() {
        return volume;
    }

    /** Plays this file from its start; the song that played before stops. False without a room. */
    public boolean play(String path, int mid) {
        return playFrom(path, mid, 0);
    }

    /** Plays the paused song on from where it paused (from its start when another song is asked). */
    public boolean resume(String path, int mid) {
        if (!TextUtils.equals(path, currentPath) || mid != currentMid) {
            return play(path, mid);
        }
        return playFrom(path, mid, offsetMs);
    }

    private boolean playFrom(String path, int mid, long fromMs) {
        BaseRoomService voice = voice();
        if (voice == null || TextUtils.isEmpty(path)) {
            LogUtil.d("music", "cannot play music, room:" + (voice != null) + ", path:" + path);
            return false;
        }
        voice.setVolume(volume);
        voice.updateStreamRecord(path, mid, fromMs / 1000);
        currentPath = path;
        currentMid = mid;
        offsetMs = fromMs - fromMs % 1000;
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
        return true;
    }

    public void pause() {
        if (!playing) {
            return;
        }
        BaseRoomService voice = voice();
        if (voice != null) {
            voice.pauseMusic();
        }
        offsetMs += SystemClock.elapsedRealtime() - startedAt;
        playing = false;
    }

    public void stop() {
        BaseRoomService voice = voice();
        if (voice != null) {
            voice.stopMusic();
        }
        playing = false;
        currentPath = null;
        currentMid = 0;
        offsetMs = 0;
    }

    /** The music volume (0-100) the room hears. */
    public void setVolume(int volume) {
        this.volume = volume;
        BaseRoomService voice = voice();
        if (voice != null) {
            voice.setVolume(volume);
        }
    }
}
