/*
 * A single static call drives one request. A session without a user (uid at zero or below) is
 * answered with null before any request is sent. A successful answer is turned from its "data"
 * object into a profile, and a failed one is logged under the "user" tag. The caller's callback,
 * when given, is answered on each of these three paths.
 */
package me.gardavo.venus.module.user.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.LogUtil;

/**
 * Reloads the logged-in user's own profile from the server (userinfo.detail.v4) and keeps it as
 * the session's current user; the callback, if any, gets the new profile (null on failure).
 */
public class UserCenterHelper {

    public interface Callback {
        void onRefreshed(WEUserInfo user);
    }

    public static void refresh(Callback callback) {
        int uid = UserSessionHelper.getCurrentUid();
        if (uid <= 0) {
            if (callback != null) {
                callback.onRefreshed(null);
            }
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("userinfo.detail.v4");
        builder.addParam("uid", String.valueOf(uid));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // A missing response, or one without a "data" object, leaves user null. That skips
                // the session update and still reaches the callback.
                JSONObject json = response == null ? null : response.getJSONObject("data");
                WEUserInfo user = json == null ? null : json.toJavaObject(WEUserInfo.class);
                // Only a parsed profile replaces the session's user, so an empty answer keeps the
                // previous one.
                if (user != null) {
                    UserSessionHelper.setCurrentUser(user);
                }
                if (callback != null) {
                    callback.onRefreshed(user);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                LogUtil.w("user", "refresh user center failed: " + code + " " + msg);
                if (callback != null) {
                    callback.onRefreshed(null);
                }
            }
        });
    }
}
