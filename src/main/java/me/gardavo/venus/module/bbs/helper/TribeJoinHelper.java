package me.gardavo.venus.module.bbs.helper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.event.RefreshMyTribesEvent;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Joins tribes (one id, or several joined by commas) for the current user, or leaves one: a tribe
 * page hands in its tribe and follow state, and show() joins it, or asks before leaving it.
 */
public class TribeJoinHelper {

    /** The server's answers: joined, or left. */
    public static final int RESULT_JOINED = 1;
    public static final int RESULT_LEFT = 0;

    public interface OnJoinListener {
        void onJoinResult(int result);
    }

    /** OnJoinListener under the name the tribe choice page takes it by. */
    public interface Listener extends OnJoinListener {
    }

    public interface OnFollowResult {
        void onFollowResult(int isFollow);
    }

    private final Context context;
    private final int source;
    private OnJoinListener joinListener;
    private OnFollowResult followResult;
    private String tribeId;
    private int isFollow;
    private boolean requesting;

    public TribeJoinHelper(Context context, int source) {
        this.context = context;
        this.source = source;
    }

    public void setOnJoinListener(OnJoinListener listener) {
        this.joinListener = listener;
    }

    public void setListener(Listener listener) {
        setOnJoinListener(listener);
    }

    /** Joins (isFollow 0) or leaves (1) the comma-separated tribes, as init and show() do for one. */
    public void show(String tribeIds, int isFollow) {
        init(tribeIds, isFollow);
        show();
    }

    public void setOnFollowResult(OnFollowResult result) {
        this.followResult = result;
    }

    /** The page is closing: answers still on their way reach no listener. */
    public void release() {
        joinListener = null;
        followResult = null;
    }

    /** The tribe show() acts on, and whether the user is in it (1) or not (0). */
    public void init(String tribeId, int isFollow) {
        this.tribeId = tribeId;
        this.isFollow = isFollow;
    }

    /** Joins the tribe handed to init, or, when the user is in it, asks before leaving it. */
    public void show() {
        if (isFollow != 1) {
            join(tribeId, isFollow);
            return;
        }
        final WeAlertDialog dialog = new WeAlertDialog(context, false);
        dialog.setContent("确定要退出部落吗");
        dialog.setLeftButton("取消", v -> dialog.dismiss());
        dialog.setRightButton("确定", v -> {
            dialog.dismiss();
            join(tribeId, isFollow);
        });
        dialog.show();
    }

    /**
     * Joins the given tribes when followState is 0, leaves them when it is 1; a second call while
     * one is on its way is dropped.
     */
    public void join(String tribeIds, int followState) {
        if (requesting || tribeIds == null || tribeIds.isEmpty()) {
            return;
        }
        requesting = true;
        final int result = followState == 1 ? RESULT_LEFT : RESULT_JOINED;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("bbs.tribe.join").setUrl(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("tribeIds", tribeIds);
        builder.addParam("type", String.valueOf(result));
        builder.addParam("source", String.valueOf(source));
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                requesting = false;
                isFollow = result;
                // The user's tribes changed: the tribe tab loads them again.
                EventBus.getDefault().post(new RefreshMyTribesEvent());
                if (joinListener != null) {
                    joinListener.onJoinResult(result);
                }
                if (followResult != null) {
                    followResult.onFollowResult(result);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                requesting = false;
                AppCommonUtils.showToast(msg);
            }
        };
        HttpClient.getInstance().execute(builder, callback);
    }
}
