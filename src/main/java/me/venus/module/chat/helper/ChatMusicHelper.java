package me.venus.module.chat.helper;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;

/**
 * The music list of the running room (the songs its music player may play): forgotten when the
 * room closes.
 */
public class ChatMusicHelper {
    private static final ChatMusicHelper INSTANCE = new ChatMusicHelper();

    private final List<Object> musicList = new ArrayList<>();

    public static ChatMusicHelper getInstance() {
        return INSTANCE;
    }

    public void reset() {
        musicList.clear();
    }

    /** Forgets the list (the same as reset, for the pages that call it so). */
    public void clear() {
        reset();
    }

    private Object listener;

    /** The page told about the list's download and play changes; null when none. */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    /**
     * Takes these songs as the list; with checkFiles, a song whose file is on the device counts as
     * downloaded (state 4). A song of playing keeps its play state.
     */
    public void syncMusicList(List<RoomMusicInfo> list, List<RoomMusicInfo> playing, boolean checkFiles) {
        musicList.clear();
        if (list == null) {
            return;
        }
        for (RoomMusicInfo info : list) {
            if (checkFiles && info.state < 4 && !TextUtils.isEmpty(info.path) && new File(info.path).exists()) {
                info.state = 4;
            }
            if (playing != null) {
                for (RoomMusicInfo play : playing) {
                    if (play.mid == info.mid) {
                        info.isPlaying = play.isPlaying;
                    }
                }
            }
            musicList.add(info);
        }
    }
}
