/*
 * Sends chatroom.music requests for the current room, whose id comes from the application's room
 * manager. It keeps two in-memory lists in step: the view's library list and, when shown, the
 * room's playlist. loadMusicList pages by a growing batch counter and either replaces or appends,
 * and addMusic drops an added song from the library list. loadPlayList stores its callback, so
 * later play, pause and remove events reach that popup through mark(). mark() rewrites isPlaying
 * in both lists and redraws them.
 */
package me.gardavo.venus.module.room.presenter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.base.model.chat.RoomMusicPlayInfo;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import musiccontract.RoomMusicContract;

/**
 * Presenter of the room's song library page: loads batches of the songs users uploaded, adds a
 * song to the room's music list (playlist 0), loads that list for the popup, and marks the song
 * the room plays or pauses in both lists.
 */
public class RoomMusicPresenter implements RoomMusicContract.Presenter {

    /**
     * The song library page; it owns the lists that this presenter edits in place.
     */
    private final RoomMusicContract.View view;
    /** The batch asked for last; each "change batch" asks for the next one. */
    private int batch;
    /** The popup showing the room's music list, told again when a song's state changes. */
    private RoomMusicContract.PlayListCallback playListCallback;

    public RoomMusicPresenter(RoomMusicContract.View view) {
        this.view = view;
    }

    /**
     * The room id is read on every request, so a room change is followed without resetting this
     * presenter.
     */
    private static String roomId() {
        return WeApplicationContext.getInstance().roomManager.getCurrentRoomId();
    }

    @Override
    public void loadMusicList(boolean more) {
        // The counter grows before each request, whether more is true or not, and is never reset
        // here. The first call asks for batch 1 and the third for batch 3.
        batch++;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chatroom.music.library.list").host(AppConfig.ApiEndpoints.chatroomHost);
        builder.param("roomId", roomId());
        builder.param("batch", String.valueOf(batch));
        // The view shows loading here, so each callback hides it again while the page is still
        // open.
        view.showLoading();
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                List<RoomMusicInfo> list = JSON.parseArray(response.getString("data"), RoomMusicInfo.class);
                // With more, the batch is appended to a copy of the current list; without it, the
                // batch replaces the list. A null parse is passed on as it is.
                if (more && list != null) {
                    List<RoomMusicInfo> all = new ArrayList<>(view.getMusicList());
                    all.addAll(list);
                    list = all;
                }
                view.updateMusicList(list);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                view.requestMusicAction(code, msg);
            }
        });
    }

    @Override
    public void addMusic(RoomMusicInfo info) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chatroom.music.library.add").host(AppConfig.ApiEndpoints.chatroomHost);
        builder.param("roomId", roomId());
        builder.param("refMid", String.valueOf(info.refMid));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToast("已添加到房间歌单");
                // List.remove(Object) matches by equals and removes only the first matching song
                // before the adapter is redrawn.
                view.getMusicList().remove(info);
                if (!view.isContextFinish()) {
                    view.getMusicAdapter().updateData(view.getMusicList());
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void loadPlayList(RoomMusicContract.PlayListCallback callback) {
        // The callback is kept, so later state changes in mark() push the playlist to it again.
        playListCallback = callback;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chatroom.music.list").host(AppConfig.ApiEndpoints.chatroomHost);
        builder.param("roomId", roomId());
        // Playlist 0 and page 1 mean only the first page of the room's own list is loaded.
        builder.param("playlistId", "0");
        builder.param("page", "1");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                Object payload = response.get("data");
                // data may be either an object with a list field or the array itself, and both
                // shapes are read as the song array.
                String list = payload instanceof JSONObject ? ((JSONObject) payload).getString("list") : response.getString("data");
                callback.onPlayList(JSON.parseArray(list, RoomMusicInfo.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onMusicPlay(Bundle extras) {
        // A missing bundle or extra ends here with no change.
        RoomMusicPlayInfo info = extras == null ? null : (RoomMusicPlayInfo) extras.getSerializable("ROOM_MUSIC_PLAY");
        if (info == null) {
            return;
        }
        // Play sets this song to 1 and every other song in both lists to 0.
        mark(info.mid, 1, true);
    }

    @Override
    public void onMusicPause(Bundle extras) {
        RoomMusicPlayInfo info = extras == null ? null : (RoomMusicPlayInfo) extras.getSerializable("ROOM_MUSIC_PAUSE");
        if (info == null) {
            return;
        }
        // Pause sets only this song to 2, and the others keep their state.
        mark(info.mid, 2, false);
    }

    @Override
    public void onMusicRemovePlaying(Bundle extras) {
        // The playlist is emptied first. Then mid 0 matches no song, so every library song is set
        // to 0.
        List<RoomMusicInfo> playList = view.getPlayList();
        if (playList != null) {
            playList.clear();
        }
        mark(0, 0, true);
    }

    /**
     * Sets the song with this mid to the state (1 playing, 2 paused); with others, every other
     * song stops (0).
     */
    private void mark(int mid, int state, boolean others) {
        // The library list is always edited, and the playlist only when the view has one.
        List<List<RoomMusicInfo>> lists = new ArrayList<>();
        lists.add(view.getMusicList());
        if (view.getPlayList() != null) {
            lists.add(view.getPlayList());
        }
        for (List<RoomMusicInfo> list : lists) {
            for (RoomMusicInfo music : list) {
                // mid 0 never matches, so that call only clears. For example, mark(5, 2, false)
                // changes just the song with mid 5.
                if (mid != 0 && music.mid == mid) {
                    music.isPlaying = state;
                } else if (others) {
                    music.isPlaying = 0;
                }
            }
        }
        if (view.getMusicAdapter() != null) {
            view.getMusicAdapter().notifyDataSetChanged();
        }
        // After each change the popup gets the playlist again, once loadPlayList has stored its
        // callback.
        if (playListCallback != null && view.getPlayList() != null) {
            playListCallback.onPlayList(view.getPlayList());
        }
    }
}
