/*
 * Loads songs a page at a time, using the id of the last song the view already shows as the
 * cursor. Every request input (room, uid, keyword and the current list) is read from the view at
 * call time. Each request is bracketed by onLoadStart before it is sent and onLoadFinish after
 * either result.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.chat.contract.SongListPresenter;
import app.chat.contract.SongListView;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.UserSongItem;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the singers' song list: "down" loads the first page, "up" the page after the last
 * song shown, of the chosen singer (or all the singers on the mic), filtered by the search word.
 */
public class SongListPresenterImpl extends BasePresenterImpl<SongListView> implements SongListPresenter {

    @Override
    public void loadSongs(String direction) {
        List<UserSongItem> shown = view.getSongList();
        // Only "up" with a non-empty list uses the last song's id. For example, shown ids 10, 11,
        // 12 give "12". "down", or "up" on a null or empty list, sends "0".
        String lastId = "up".equals(direction) && shown != null && !shown.isEmpty()
                ? String.valueOf(shown.get(shown.size() - 1).id) : "0";
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.sing.song.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", view.getRoomId());
        builder.param("uid", view.getSelectedUid());
        builder.param("keyword", view.getSearchKeyword());
        builder.param("last_id", lastId);
        view.onLoadStart();
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The callbacks check the view again when the response arrives, and drop the
                // result if it is gone by then.
                if (view == null) return;
                JSONObject page = response.getJSONObject("data");
                List<UserSongItem> songs = JSON.parseArray(page.getString("list"), UserSongItem.class);
                // Code 0 marks success. total comes from getInteger, so it is null when the field
                // is absent.
                view.onSongsLoaded(0, null, songs, page.getInteger("total"));
                view.onLoadFinish();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (view == null) return;
                // A failure passes the server code and message with a null list and a null total,
                // and onLoadFinish still follows.
                view.onSongsLoaded(code, msg, null, null);
                view.onLoadFinish();
            }
        });
    }
}
