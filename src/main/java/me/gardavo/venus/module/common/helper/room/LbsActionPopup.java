package me.gardavo.venus.module.common.helper.room;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.lover.CppVoiceSceneLink;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;

/**
 * The voice match started from a page: whether one is under way (active), and whether the user is
 * in the matched room's page (inMatchRoom). An instance starts a match for its page
 * (voice.match.start, with the card use the page chose, after a confirmation where asked), makes
 * the answer the current match, opens the match room page and tells the page the result; a start
 * while one is under way brings its room back.
 */
public class LbsActionPopup {

    /** True while a voice match is under way; entering a room ends it. */
    public static boolean active;
    /** True while the matched room's page is up. */
    public static boolean inMatchRoom;

    /** How starting the match went: code 0 on success, else the server's code and message. */
    public interface Callback {
        void onResult(int code, String msg, VoiceMatchRoomInfo info);
    }

    private BaseActivity activity;
    private Callback callback;
    /** Where the match was started from (sent as source). */
    public String source = "1";
    public int pageType;
    public int scene;
    /** The level of the scene the match is started in. */
    public int sceneLevel;
    /** Ask before starting. */
    public boolean needConfirm;
    public boolean confirmEnabled;
    /** Started again from the page after a match ended. */
    public boolean fromMatchEnd;
    /** Use a speed card. */
    public boolean boostEnabled;
    public CppVoiceSceneLink sceneLink;
    /** How the room is joined (0: as a voice match). */
    public int mode;
    /** Open the given room's page at once (joinRoom). */
    public boolean autoJoin;
    private int matchType;
    private int type;
    /** The kind of room joined ("type_love" for a love link order). */
    private String typeName;

    public LbsActionPopup() {
    }

    public LbsActionPopup(BaseActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** 0 any match, 1 a speed match (with a speed card). */
    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType() {
        return typeName;
    }

    /** The kind of room a joined room is (a love link order's is "type_love"). */
    public void setType(String typeName) {
        this.typeName = typeName;
    }

    /** Joins a room already matched (a love link order's): it becomes the current match, and its page opens when autoJoin. */
    public void joinRoom(VoiceMatchRoomInfo info) {
        if (activity == null || activity.isFinishing() || info == null) {
            return;
        }
        if (typeName != null) {
            info.type = typeName;
        }
        enter(info, (JSONObject) JSON.toJSON(info), autoJoin);
    }

    private void enter(VoiceMatchRoomInfo info, JSONObject room, boolean open) {
        WeApplicationContext.getInstance().voiceMatchManager.onMatchStarted(room);
        WeApplicationContext.getInstance().voiceMatchManager.setRoomInfo(info);
        active = true;
        if (open) {
            activity.startActivity(new Intent().setClassName(activity, "one.room.VoiceMatchRoomActivity"));
        }
        if (callback != null) {
            callback.onResult(0, "", info);
        }
    }

    public void show() {
        start();
    }

    public void showPopup() {
        start();
    }

    public void start() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (needConfirm || confirmEnabled) {
            WeAlertDialog dialog = new WeAlertDialog(activity, true);
            dialog.setContent("确定开始语音匹配吗？");
            dialog.setLeftButton("取消", view -> dialog.dismiss());
            dialog.setRightButton("开始", view -> {
                dialog.dismiss();
                requestStart();
            });
            dialog.show();
        } else {
            requestStart();
        }
    }

    private void requestStart() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("voice.match.start").setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        builder.addParam("source", source == null ? "" : source)
                .addParam("pageType", String.valueOf(pageType))
                .addParam("matchType", String.valueOf(matchType))
                .addParam("type", String.valueOf(type))
                .addParam("scene", String.valueOf(scene))
                .addParam("sceneLevel", String.valueOf(sceneLevel))
                .addParam("useCard", boostEnabled ? "1" : "0")
                .addParam("again", fromMatchEnd ? "1" : "0");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject room = response == null ? null : response.getJSONObject("data");
                VoiceMatchRoomInfo info = room == null ? null : JSON.parseObject(room.toJSONString(), VoiceMatchRoomInfo.class);
                if (info != null && sceneLink != null) {
                    info.sceneLinkMicroInfo = sceneLink;
                }
                enter(info, room, true);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (callback != null) {
                    callback.onResult(code, msg, null);
                }
            }
        }.useLoading(false).useDependContext(true, activity));
    }
}
