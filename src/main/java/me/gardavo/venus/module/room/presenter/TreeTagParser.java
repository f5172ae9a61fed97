/*
 * Fetches the song count of each singer in the room from the chat-room host and passes the parsed
 * list to the view, which is typed MediaUrlUtil. Both callbacks skip the view when it is null.
 * destroy only asks the view, if there is one, to remove its auto-select.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import contract.MediaUrlUtil;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.UserSongUv;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/** Presenter of the audition page: how many songs each singer on the mic has. */
public class TreeTagParser extends BasePresenterImpl<MediaUrlUtil> {

    public void loadUserSongs() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.sing.song.count").host(AppConfig.ApiEndpoints.chatRoomHost);
        // The room id is read from the view when the request is built.
        builder.param("room_id", view.getRoomId());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (view != null) {
                    // Code 0 with a list parsed from the raw "data" string marks success.
                    view.onUserSongsLoaded(0, null, JSON.parseArray(response.getString("data"), UserSongUv.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A failure passes the server code and message with a null list.
                if (view != null) view.onUserSongsLoaded(code, msg, null);
            }
        });
    }

    @Override
    public void destroy() {
        // This does nothing when the view is already null.
        if (view != null) view.removeAutoSelect();
    }
}
