package me.gardavo.venus.module.lover.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.UserInRoomInfo;

/**
 * Loads the friends who are in a room now (friend.follow.in.room.list), shown at the top of the
 * chat list, and hands them to its listener.
 */
public class FriendHelper {

    /** Told the friends in rooms (and the family's month rank) each time they were loaded. */
    public interface OnRoomInfoListener {
        void onRoomInfo(UserInRoomInfo info);
    }

    private final OnRoomInfoListener listener;
    private boolean loading;

    public FriendHelper(OnRoomInfoListener listener) {
        this.listener = listener;
    }

    /** Loads the friends in rooms for this page; showLoading shows the page's loading dialog meanwhile. */
    public void loadRoomInfo(Object host, boolean showLoading) {
        if (loading) {
            return;
        }
        loading = true;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("friend.follow.in.room.list");
        HttpClient.getInstance().request(builder, new ResponseCallback<UserInRoomInfo>() {
            @Override
            public void onSuccess(JSONObject response, UserInRoomInfo data) throws Exception {
                loading = false;
                if (data != null && listener != null) {
                    listener.onRoomInfo(data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                loading = false;
            }

            @Override
            public void returnFinish() {
                loading = false;
            }
        }.useLoading(showLoading).useDependContext(true, host));
    }
}
