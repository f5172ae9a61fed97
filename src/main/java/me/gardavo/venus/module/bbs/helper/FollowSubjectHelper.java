package me.gardavo.venus.module.bbs.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Follows or unfollows forum subjects (one id, or several joined by commas) for the current user,
 * and tells the page the new follow state once the server has taken it.
 */
public class FollowSubjectHelper {

    /** Follow states of a subject, as the server gives them in BbsNewSubject.followState. */
    public static final int STATE_NOT_FOLLOWED = 0;
    public static final int STATE_FOLLOWED = 1;

    public interface OnFollowStateListener {
        void onFollowStateChanged(int followState);
    }

    public interface OnFollowCallback {
        void onFollowed();
    }

    private final BaseActivity activity;
    private OnFollowStateListener stateListener;
    private OnFollowCallback followCallback;
    private boolean requesting;

    public FollowSubjectHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnFollowStateListener(OnFollowStateListener listener) {
        this.stateListener = listener;
    }

    public void setOnFollowCallback(OnFollowCallback callback) {
        this.followCallback = callback;
    }

    private String subjectIds;
    private int followState;

    /** The subjects (comma-separated ids) and their follow state now, which requestState flips. */
    public void updateState(String subjectIds, int followState) {
        this.subjectIds = subjectIds;
        this.followState = followState;
    }

    public void setCallback(OnFollowStateListener listener) {
        setOnFollowStateListener(listener);
    }

    public void requestState() {
        requestFollow(subjectIds, followState);
    }

    /** Drops the listeners when the page goes, so an answer on its way reaches nobody. */
    public void release() {
        stateListener = null;
        followCallback = null;
    }

    /** Same as requestFollow: subjects followed now are unfollowed, the others followed. */
    public void follow(String subjectIds, int followState) {
        requestFollow(subjectIds, followState);
    }

    /**
     * Asks the server to flip the follow state of the given subjects from followState; a second
     * call while one is on its way is dropped.
     */
    public void requestFollow(String subjectIds, int followState) {
        if (requesting) {
            return;
        }
        requesting = true;
        final int newState = followState == STATE_FOLLOWED ? STATE_NOT_FOLLOWED : STATE_FOLLOWED;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("bbs.subject.follow").setUrl(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("subjectIds", subjectIds);
        builder.addParam("type", String.valueOf(newState));
        builder.addParam("v", "3.7");
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                requesting = false;
                if (stateListener != null) {
                    stateListener.onFollowStateChanged(newState);
                }
                if (followCallback != null && newState == STATE_FOLLOWED) {
                    followCallback.onFollowed();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                requesting = false;
                AppCommonUtils.showToast(msg);
            }
        };
        if (activity != null) {
            callback.useDependContext(true, activity);
        }
        HttpClient.getInstance().execute(builder, callback);
    }
}
