/*
 * Turns a tap on a follow button into one request. show picks the branch from the current state.
 * follow, or the dialog's confirm button, works out the state the pair will have afterwards. send
 * posts the request with that state captured, so the listener hears the new state only once the
 * server accepts it. A failed request shows the server's message and leaves the listener
 * untouched. attach must come before show for the unfollow branch, since the dialog needs the
 * activity.
 */
package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * Following a user. A follow state is 0 (none), 1 (the user follows the other), 2 (the other
 * follows the user) or 3 (both). A tap on a followed user asks before unfollowing
 * (user.follow.batch.remove); otherwise it follows (user.follow.batch). The listener hears the new
 * state. The setters' other names are the forms the pages use.
 */
public class FollowDialogHelper {

    public interface FollowListener {
        void onFollowState(int followState);
    }

    private Activity activity;
    private FollowListener listener;

    public static boolean isFollowed(int state) {
        return state == 1 || state == 3;
    }

    public static boolean isFollowState(int state) {
        return isFollowed(state);
    }

    public static boolean isFollower(int state) {
        return state == 2 || state == 3;
    }

    public static boolean isMutualFollow(int state) {
        return state == 3;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        attach(activity);
    }

    public void setFollowListener(FollowListener listener) {
        this.listener = listener;
    }

    public void setOnFollowListener(FollowListener listener) {
        setFollowListener(listener);
    }

    public void setOnFollowSelected(FollowListener listener) {
        setFollowListener(listener);
    }

    /**
     * Follows when not following yet, else asks and unfollows.
     */
    public void show(String uid, int state) {
        // States 0 and 2 go straight to follow with no dialog, so that path needs no activity.
        if (!isFollowed(state)) {
            follow(uid, state);
            return;
        }
        // Without a live activity the unfollow is dropped without a sound: no dialog, no request
        // and no listener call.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Unfollowing removes only the user's own direction: 3 becomes 2 because the other still
        // follows, and 1 becomes 0.
        new AlertDialog.Builder(activity)
                .setMessage("确定不再关注TA吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("不再关注", (d, w) -> send("user.follow.batch.remove", uid, state == 3 ? 2 : 0))
                .show();
    }

    public void changeFollowState(String uid, int state) {
        show(uid, state);
    }

    public void follow(String uid, int state) {
        // Following adds the user's direction to what is already there: 2 becomes 3, and 0 becomes
        // 1.
        send("user.follow.batch", uid, isFollower(state) ? 3 : 1);
    }

    private void send(String method, String uid, int newState) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(method);
        builder.addParam("uids", uid);
        // newState is fixed when the request is sent, so the listener hears that value even if the
        // state changed meanwhile. The listener field itself is read only when the answer arrives.
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (listener != null) {
                    listener.onFollowState(newState);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
