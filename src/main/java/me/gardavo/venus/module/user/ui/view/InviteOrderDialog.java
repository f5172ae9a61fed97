/*
 * A small dialog, built in code, that asks whether to invite the chosen great god and, on confirm,
 * sends the invite for the room the user is currently in. The caller sets the target with
 * setInviteTarget before the view is built. Cancel closes the dialog. Confirm runs invite, which
 * closes the dialog on success and keeps it open with the server's message on failure.
 */
package me.gardavo.venus.module.user.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.GreatGodInfo;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * Asks whether to invite a great god to take an order in the room the user is in; confirming sends the
 * invitation ("chatroom.order.invite" with the room and the great god).
 */
public class InviteOrderDialog extends DialogFragment {

    /**
     * Read when the view is built and again on confirm, so it must be set before the dialog is
     * shown. With no target, the prompt names TA instead of a nickname.
     */
    private GreatGodInfo target;

    public void setInviteTarget(GreatGodInfo target) {
        this.target = target;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = DensityUtil.dpToPx(16f);
        root.setPadding(pad, pad, pad, pad);
        TextView content = new TextView(inflater.getContext());
        content.setText("邀请" + (target == null ? "TA" : target.nickname) + "来接单？");
        content.setTextSize(15);
        content.setTextColor(0xFF333333);
        content.setGravity(Gravity.CENTER);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setPadding(0, pad, 0, 0);
        TextView cancel = button(inflater, "取消", 0xFF666666);
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw.
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        TextView confirm = button(inflater, "邀请", 0xFF6C5CE7);
        confirm.setOnClickListener(v -> invite());
        // Both buttons have zero width and weight 1, so each takes half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    /**
     * Gives both buttons the same look: 15sp centred text in the given colour.
     */
    private static TextView button(LayoutInflater inflater, String text, int color) {
        TextView button = new TextView(inflater.getContext());
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private void invite() {
        RoomInfo room = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        // Without a target, or outside a room, there is nothing to invite to, so the dialog just
        // closes and no request is sent.
        if (target == null || room == null) {
            dismissAllowingStateLoss();
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("chatroom.order.invite").setHost(AppConfig.ApiEndpoints.apiHost);
        // roomId is sent as the room returns it, and the great god's numeric uid is sent as text.
        builder.addParam("roomId", room.getRoomId()).addParam("uid", String.valueOf(target.uid));
        // The callback is given this fragment as its lifecycle owner, and a loading indicator is
        // requested while the call runs.
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToast("邀请已发送");
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // On failure only the server message is shown. The dialog stays open, so the user
                // can try again or cancel.
                AppCommonUtils.showToast(message);
            }
        }.useDependLifecycleOwner(true, this).useLoading(true));
    }
}
