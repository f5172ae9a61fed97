package app.room.contract;

import android.os.Bundle;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;
import me.gardavo.venus.module.room.adapter.RoomMusicListAdapter;

/**
 * Declares a generic callback plus a presenter and a view for room music. The view's
 * requestMusicList reports back through RoomMusicCallback typed to a list of RoomMusicInfo, and
 * the presenter exposes the list adapter and the music lists.
 */
public class RoomMusicContract2 {

    /**
     * Reports either onError with a status and message, or responseSuccess with an entity of type
     * T.
     */
    public interface RoomMusicCallback<T> {
        void onError(int status, String message);

        void responseSuccess(T entity);
    }

    public interface RoomMusicPresenter extends MessageSettingPresenter<RoomMusicView> {
        RoomMusicListAdapter getMusicAdapter();

        void updateMusicList(List<RoomMusicInfo> musicList);

        List<RoomMusicInfo> getPlayList();

        void requestMusicAction(int req, String chatType);

        List<RoomMusicInfo> getMusicList();
    }

    public interface RoomMusicView extends BasePresenter {
        /**
         * Each of the page openers below takes a Bundle of arguments.
         */
        void showMusicDetail(Bundle bundle);

        void showNowPlaying(RoomMusicInfo roomMusicInfo, int index, List<RoomMusicInfo> musicList);

        void showMusicSearch(Bundle bundle);

        void showMusicCollect(Bundle bundle);

        String getRoomId();

        void showMusicHistory(Bundle bundle);

        /**
         * Here T is List<RoomMusicInfo>, so a successful call hands back that list.
         */
        void requestMusicList(int finishNum, String key, RoomMusicCallback<List<RoomMusicInfo>> callback);

        void setMusicLoading(boolean loading);

        List<RoomMusicInfo> getMusicQueue();

    }
}
