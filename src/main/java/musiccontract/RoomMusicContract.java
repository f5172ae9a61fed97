package musiccontract;

import android.os.Bundle;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.room.adapter.MusicAdapter;

/**
 * The room's song library page (RoomMusicActivity): a batch of the songs users uploaded, each to
 * add to the room's music list, and a popup with that list.
 */
public class RoomMusicContract {

    public interface View extends BaseModuleView<Presenter> {
        BaseActivity getActivity();

        MusicAdapter getMusicAdapter();

        /** Shows this batch (an empty one shows the "change batch" hint). */
        void updateMusicList(List<RoomMusicInfo> list);

        /** The room's music list of the popup while it shows, else null. */
        List<RoomMusicInfo> getPlayList();

        /** A failed load: the list empties and shows the message. */
        void requestMusicAction(int code, String message);

        List<RoomMusicInfo> getMusicList();
    }

    public interface Presenter extends BasePresenter {
        /** Loads a new batch of songs (more: append to the shown ones). */
        void loadMusicList(boolean more);

        /** Adds the song to the room's music list. */
        void addMusic(RoomMusicInfo info);

        /** Loads the room's music list for the popup. */
        void loadPlayList(PlayListCallback callback);

        /** A song started playing in the room (the ROOM_MUSIC_PLAY broadcast's extras). */
        void onMusicPlay(Bundle extras);

        void onMusicPause(Bundle extras);

        /** The room's music list was cleared. */
        void onMusicRemovePlaying(Bundle extras);
    }

    public interface PlayListCallback {
        void onPlayList(List<RoomMusicInfo> list);
    }
}
