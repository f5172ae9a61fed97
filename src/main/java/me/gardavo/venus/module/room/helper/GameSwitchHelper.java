/*
 * Adds an end-game button to the anchor view and shows the anchor only while the bound room detail
 * says the room type is 9. Tapping the button sends the game-end request with the bound room's id,
 * under a loading indicator tied to the anchor's context. Success runs the dismiss callback, and
 * failure shows the server's message. init must run with the anchor being a ViewGroup for the
 * button to exist. bindRoomDetail must run before a tap, since endGame does nothing without a
 * detail.
 */
package me.gardavo.venus.module.room.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo;
import me.gardavo.venus.base.model.chat.RoomDetail;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The game line of the room settings: while the room plays a game (mode 9) it offers to end the
 * game (chat.room.game.end); once ended, the settings are stale and the dismiss callback closes
 * them.
 */
public class GameSwitchHelper {

    private static final int ROOM_TYPE_GAME = 9;

    private final View anchor;
    private TextView endButton;
    private Function0<Unit> dismissCallback;
    private RoomDetail detail;

    public GameSwitchHelper(View anchor) {
        this.anchor = anchor;
    }

    public void init(Activity activity) {
        // The endButton null check keeps repeated init calls from adding a second button. An
        // anchor that is not a ViewGroup gets no button.
        if (anchor instanceof ViewGroup && endButton == null) {
            endButton = new TextView(activity);
            endButton.setText(R.string.game_switch_end);
            endButton.setTextColor(0xFFFFFFFF);
            endButton.setBackgroundColor(0xFFFF5A5A);
            // This padding is in raw pixels and is not scaled by density.
            endButton.setPadding(24, 8, 24, 8);
            endButton.setOnClickListener(v -> endGame());
            ((ViewGroup) anchor).addView(endButton);
        }
    }

    public void setDismissCallback(Function0<Unit> callback) {
        this.dismissCallback = callback;
    }

    public void bindRoomDetail(RoomDetail detail) {
        this.detail = detail;
        if (anchor == null) {
            return;
        }
        RoomChangeTypeStateInfo state = detail == null ? null : detail.roomChangeTypeStateInfo;
        // A null detail or state hides the anchor, just as a room of another type does.
        anchor.setVisibility(state != null && state.getRoomType() == ROOM_TYPE_GAME ? View.VISIBLE : View.GONE);
    }

    private void endGame() {
        if (detail == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.game.end").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("roomId", detail.getRoomId());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // If no callback is set, success leaves the settings open.
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, anchor.getContext()));
    }
}
