/*
 * Builds a friend.apply request for a target uid, optionally tagged with a source, sends it
 * through the shared HttpClient and answers with a toast: a fixed message on success, the server's
 * message on failure. The stored context is only handed back by getContext.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * Sends a friend request to a user (friend.apply) and tells the user how it went.
 */
public class AddFriendHelper {
    private final Context context;

    public AddFriendHelper(Context context) {
        this.context = context;
    }

    /**
     * Same as sendRequest with no source, so only toUid is sent.
     */
    public void addFriend(String uid) {
        sendRequest(uid, null);
    }

    /**
     * source names the place the request was made from.
     */
    public void sendRequest(String uid, String source) {
        // An empty or null uid, or the uid "0", ends here with no request and no toast.
        if (TextUtils.isEmpty(uid) || "0".equals(uid)) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("friend.apply");
        builder.addParam("toUid", uid);
        if (!TextUtils.isEmpty(source)) {
            builder.addParam("source", source);
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToast("好友申请已发送");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A null or empty server message falls back to a fixed text, so a failure is never
                // shown blank.
                AppCommonUtils.showToast(TextUtils.isEmpty(msg) ? "发送失败，请稍后再试" : msg);
            }
        });
    }

    public Context getContext() {
        return context;
    }
}
