/*
 * Fetches a Weibo user's profile over HTTP for a given token and uid, flattens the JSON reply into
 * a string map, and hands either that map or an error to a WebAuthCallback. fetchUserInfo saves
 * the callback in a field, sends the request, and lets the asynchronous response handler decide
 * the outcome. A reply with an error_code key, a parse failure or a network failure is reported as
 * USER_INFO_RESPONSE_ERROR. Any other reply goes through parseUserInfo, which fills the userInfo
 * field before onAuthComplete receives it. Because the callback and map are instance fields,
 * calling fetchUserInfo again on the same object changes which callback a pending request reports
 * to.
 */
package me.prilatec.third.weibo;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.prilatec.third.AuthException;
import me.prilatec.third.ErrorCode;
import me.prilatec.third.WebAuthCallback;
import me.prilatec.third.http.okhttp.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息获取类。
 */
public class UserInfoFetcher {
    /**
     * 用户信息。
     */
    private Map<String, String> userInfo;
    private WebAuthCallback callback;

    /**
     * 填充用户信息。
     *
     * @param uid      用户ID。
     * @param jsonInfo 解析远程数据的jsonObject对象。
     */
    private void parseUserInfo(String uid, JSONObject jsonInfo) {
        // A fresh map is built on every parse, and openId is always set, even when jsonInfo is
        // null and no other key is added.
        userInfo = new HashMap<>();
        userInfo.put("openId", uid);
        if (jsonInfo != null) {
            try {
                userInfo.put("nickname", jsonInfo.has("screen_name") ? jsonInfo.getString("screen_name") : "");
                userInfo.put("icon", jsonInfo.has("profile_image_url") ? jsonInfo.getString("profile_image_url") : "");
                String gender = jsonInfo.has("gender") ? jsonInfo.getString("gender") : "";
                // Only "m" and "f" are mapped, to the male and female words; any other or missing
                // gender becomes an empty string.
                userInfo.put("sex", TextUtils.equals(gender, "m") ? "男" : (TextUtils.equals(gender, "f") ? "女" : ""));
                String location = jsonInfo.has("location") ? jsonInfo.getString("location") : "";
                // Location is split on single spaces: "A B" gives province A and city B, while "A"
                // or "A B C" leaves both empty.
                String[] locations = location.split(" ");
                if (locations != null && locations.length == 2) {
                    userInfo.put("province", locations[0]);
                    userInfo.put("city", locations[1]);
                } else {
                    userInfo.put("province", "");
                    userInfo.put("city", "");
                }
            } catch (JSONException e) {
                // The exception is swallowed, so keys put before the failing field stay and later
                // ones are missing; the caller still passes this partial map to onAuthComplete.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取用户信息。
     *
     * @param token    授权token信息。
     * @param uid      用户id。
     * @param callback 请求回调。
     */
    public void fetchUserInfo(String token, final String uid, WebAuthCallback callback) {
        // Stored in a field so the asynchronous handlers read it when the response arrives, not
        // when the request was made.
        this.callback = callback;
        String userApi = String.format("https://api.weibo.com/2/users/show.json?access_token=%s&uid=%s", token, uid
        );
        WeiboHttp.client.get(userApi, new HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                if (UserInfoFetcher.this.callback != null) {
                    UserInfoFetcher.this.callback.onError(new AuthException(ErrorCode
                            .USER_INFO_RESPONSE_ERROR));
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // Any reply carrying an error_code key counts as a failure, whatever else it
                    // contains.
                    if (responseJson.has("error_code")) {
                        if (UserInfoFetcher.this.callback != null) {
                            UserInfoFetcher.this.callback.onError(new AuthException(ErrorCode
                                    .USER_INFO_RESPONSE_ERROR));

                        }
                    } else {
                        // parseUserInfo fills the userInfo field, which the next line hands to the
                        // callback.
                        parseUserInfo(uid, responseJson);
                        if (UserInfoFetcher.this.callback != null) {
                            UserInfoFetcher.this.callback.onAuthComplete(userInfo);
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON gets the same error code as a network failure.
                    if (UserInfoFetcher.this.callback != null) {
                        UserInfoFetcher.this.callback.onError(new AuthException(ErrorCode
                                .USER_INFO_RESPONSE_ERROR));
                    }
                }
            }
        });
    }
}
