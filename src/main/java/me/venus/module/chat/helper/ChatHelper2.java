package me.venus.module.chat.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Starts a match chat with a user who takes chats from strangers (matchChatState 1): the server is asked
 * for the chat ("user.match.chat"); when it agrees, the start listeners are told, or the C2C chat opens when
 * none is set; a refusal shows its message and goes to the result listener with its status.
 */
public class ChatHelper2 {

    /** Told when the server agreed to the chat (callers implement the one of the two names they use). */
    public interface ChatStartListener {
        default void onChatStart() {
        }

        default void onStart() {
        }
    }

    public interface OnChatStartListener {
        void onChatStart();
    }

    public interface ChatResultListener {
        void fail(int status, String message);
    }

    private final Activity activity;
    private ChatStartListener startListener;
    private OnChatStartListener onStartListener;
    private ChatResultListener resultListener;

    public ChatHelper2(Activity activity) {
        this.activity = activity;
    }

    public void setChatStartListener(ChatStartListener listener) {
        this.startListener = listener;
    }

    public void setChatStartListener(OnChatStartListener listener) {
        this.onStartListener = listener;
    }

    public void setStartListener(ChatStartListener listener) {
        this.startListener = listener;
    }

    public void setResultListener(ChatResultListener listener) {
        this.resultListener = listener;
    }

    public void startChat(int uid) {
        start(uid, null);
    }

    public void requestChat(int uid) {
        start(uid, null);
    }

    public void startMatchChat(int uid) {
        start(uid, null);
    }

    /** source is the page path the chat was started from, sent along when given. */
    public void start(final int uid, String source) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.match.chat").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("friendUid", String.valueOf(uid));
        if (!TextUtils.isEmpty(source)) {
            builder.addParam("source", source);
        }
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                UserSessionHelper.matchChatUids.add(String.valueOf(uid));
                if (startListener == null && onStartListener == null) {
                    TheRouter.build("/chat/c2c").withInt("friendUid", uid).withInt("from", 3).navigation();
                    return;
                }
                if (startListener != null) {
                    startListener.onChatStart();
                    startListener.onStart();
                }
                if (onStartListener != null) {
                    onStartListener.onChatStart();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                if (!TextUtils.isEmpty(message)) {
                    AppCommonUtils.showToast(message);
                }
                if (resultListener != null) {
                    resultListener.fail(code, message);
                }
            }
        };
        if (activity != null) {
            callback.useDependContext(true, activity).useLoading(true);
        }
        HttpClient.getInstance().request(builder, callback);
    }
}
