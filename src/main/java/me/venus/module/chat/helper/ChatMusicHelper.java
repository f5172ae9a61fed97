package me.venus.module.chat.helper;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.RoomMusicInfo;

/**
 * The music list of the running room (the songs its music player may play): forgotten when the
 * room closes. Songs downloaded from the server are kept in the "music" cache folder, one file a url.
 */
public class ChatMusicHelper {
    private static final ChatMusicHelper INSTANCE = new ChatMusicHelper();

    private final List<Object> musicList = new ArrayList<>();
    private Listener listener;

    /** Told when the room's music list is replaced. */
    public interface Listener {
        void onMusicListChanged(List<RoomMusicInfo> list);
    }

    public static ChatMusicHelper getInstance() {
        return INSTANCE;
    }

    public void reset() {
        musicList.clear();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The room page's list now: the helper keeps a copy of its songs. */
    public void setMusicList(List<RoomMusicInfo> list) {
        musicList.clear();
        if (list != null) {
            musicList.addAll(list);
        }
        if (listener != null) {
            listener.onMusicListChanged(list);
        }
    }

    /** The file a song of this url is downloaded to. */
    public String getCachePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = Integer.toHexString(url.hashCode());
        int dot = url.lastIndexOf('.');
        if (dot > url.lastIndexOf('/') && url.length() - dot <= 5) {
            name += url.substring(dot);
        }
        return ImageUtils.getFilePath(name, "music");
    }

    /** True when the song of this url is downloaded already. */
    public boolean isCached(String url) {
        String path = getCachePath(url);
        return path != null && new File(path).length() > 0;
    }

    /** Forgets the list (the same as reset, for the pages that call it so). */
    public void clear() {
        reset();
    }

    public void clearAll() {
        reset();
    }

    /** The page that kept its list closes: the list goes with it. */
    public void release() {
        reset();
    }

    public boolean isDownloaded(String url) {
        return isCached(url);
    }

    /** The kept songs whose file is on the device or in the cache count as downloaded (state 4). */
    public void loadDownloadStates() {
        for (Object o : musicList) {
            RoomMusicInfo info = (RoomMusicInfo) o;
            if (info.state < 4 && (!TextUtils.isEmpty(info.path) && new File(info.path).exists() || isCached(info.url))) {
                info.state = 4;
            }
        }
    }

    /**
     * Takes these songs as the list; with checkFiles, a song whose file is on the device or in the
     * cache counts as downloaded (state 4). A song of playing keeps its play state.
     */
    public void syncMusicList(List<RoomMusicInfo> list, List<RoomMusicInfo> playing, boolean checkFiles) {
        musicList.clear();
        if (list == null) {
            return;
        }
        for (RoomMusicInfo info : list) {
            if (checkFiles && info.state < 4 && (!TextUtils.isEmpty(info.path) && new File(info.path).exists() || isCached(info.url))) {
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
