/*
 * Manages a horn switch placed beside a room's input toolbar, plus the request that spends a horn.
 * show stores the send request, reads the horns left from the room manager and creates the switch
 * once, inserting it into the toolbar's parent. hide turns horn mode off. A sender checks
 * isHornMode and, when it is true, calls requestHorn, whose API name depends on whether the stored
 * request is for a playmate room. hornMode and the stored request are the state these calls share.
 */
package me.gardavo.venus.module.common.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate;
import me.gardavo.venus.base.model.chat.RoomScreenInfo;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.BaseActivity;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * The horn switch over a room's input bar: shown while the user has horns left in the room, a
 * tap turns horn mode on or off; in horn mode a text goes out as a horn (the server takes one).
 */
public class ChatTipsHelper {

    /** The horn request's answer: code 0 when it went through, else the message to show. */
    public interface HornCallback {
        void onResult(int code, String msg);
    }

    private final BaseActivity activity;
    private final View toolbarView;
    private TextView hornView;
    private boolean hornMode;
    /**
     * Set by show and read by hornsLeft and requestHorn. Until show runs, the count is 0 and horns
     * go to the chat-room API.
     */
    private ImSendRequest request;

    public ChatTipsHelper(BaseActivity activity, View toolbarView) {
        this.activity = activity;
        this.toolbarView = toolbarView;
    }

    /** Shows the switch with the horns left in the request's room, or hides it when none are. */
    public void show(ImSendRequest request, RoomScreenInfo screenInfo) {
        this.request = request;
        int left = hornsLeft();
        // Also hides when the toolbar has no ViewGroup parent, since the switch is inserted into
        // that parent.
        if (left <= 0 || !(toolbarView.getParent() instanceof ViewGroup)) {
            hide();
            return;
        }
        if (hornView == null) {
            hornView = new TextView(toolbarView.getContext());
            hornView.setTextSize(12);
            hornView.setGravity(Gravity.CENTER);
            int pad = DensityUtil.dp2px(8.0F);
            hornView.setPadding(pad, pad / 2, pad, pad / 2);
            hornView.setOnClickListener(v -> setHornMode(!hornMode));
            ViewGroup parent = (ViewGroup) toolbarView.getParent();
            // Added at the toolbar's own index, which puts the switch just before the toolbar in
            // the parent's child order and shifts the toolbar one place on.
            parent.addView(hornView, parent.indexOfChild(toolbarView),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        hornView.setText("喇叭 x" + left);
        hornView.setVisibility(View.VISIBLE);
        // Reapplies the current mode's colours, so showing again keeps the mode unless hide has
        // reset it.
        setHornMode(hornMode);
    }

    private void setHornMode(boolean on) {
        hornMode = on;
        if (hornView != null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(DensityUtil.dp2px(12.0F));
            bg.setColor(on ? Color.parseColor("#FFFF5C7C") : Color.parseColor("#FFE0E0E0"));
            hornView.setBackground(bg);
            hornView.setTextColor(on ? Color.WHITE : Color.parseColor("#FF333333"));
        }
    }

    public void hide() {
        // Reset so that a later show starts with horn mode off.
        hornMode = false;
        if (hornView != null) {
            hornView.setVisibility(View.GONE);
        }
    }

    public boolean isHornMode() {
        // A hidden or never-created switch counts as off even if hornMode is set.
        return hornMode && hornView != null && hornView.getVisibility() == View.VISIBLE;
    }

    /** Asks the server to send content as a horn in the room targetId. */
    public void requestHorn(String content, String targetId, HornCallback callback) {
        boolean playmate = request != null && request.isPlaymate();
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName(playmate ? "playmate.chatroom.horn.use" : "chat.room.horn.use").setBaseUrl(AppConfig.ApiHost.ROOM);
        builder.addParam("roomId", targetId).addParam("content", content);
        ResponseCallback<Object> response = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                callback.onResult(0, null);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                // A failure reported with code 0 is passed on as -1, so a code of 0 only ever
                // means success to the callback.
                callback.onResult(errorCode == 0 ? -1 : errorCode, msg);
            }
        };
        if (activity != null) {
            response.useDependLifecycleOwner(true, activity);
        }
        HttpClient.getClient().send(builder, response);
    }

    private int hornsLeft() {
        if (request == null) {
            return 0;
        }
        // A chat room is checked before a playmate room. A missing room, or missing room extra
        // data, counts as no horns left.
        if (request.isChatRoom()) {
            RoomInfo room = WeApplicationContext.getInstance().roomManager.getRoomInfo();
            return room == null || room.roomStaticExtra == null ? 0 : room.roomStaticExtra.hornLeftCnt;
        }
        if (request.isPlaymate()) {
            RoomInfoPlaymate info = WeApplicationContext.getInstance().roomManager.playmateInfo;
            return info == null ? 0 : info.getHornLeftCnt();
        }
        return 0;
    }
}
