/*
 * share builds one request to the chatroom host carrying the share's mids and the friend's uid,
 * shown with a loading indicator and tied to the activity. On success it shows a toast and goes
 * back from the picker, unless the activity is finishing. On failure it shows the server's message
 * and leaves the picker open.
 */
package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomMusicShare;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Shares songs of the room music list (their mids) with the friend picked on the friend picker;
 * once sent the picker closes.
 */
public class RoomMusicShareSender {

    public static void share(BaseActivity activity, RoomMusicShare share, int friendUid) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chatroom.music.share").host(AppConfig.ApiEndpoints.chatroomHost);
        // Null mids are sent as an empty string rather than leaving the parameter out.
        builder.param("mids", share.mids == null ? "" : share.mids);
        builder.param("to_uid", String.valueOf(friendUid));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToast("分享成功");
                // The callback can arrive after the activity has started finishing, and onBack is
                // skipped in that case.
                if (!activity.isFinishing()) {
                    activity.onBack();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, activity).useLoading(true));
    }
}
