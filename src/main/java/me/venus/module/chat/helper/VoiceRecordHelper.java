package me.venus.module.chat.helper;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomScreenInfo;
import me.gardavo.venus.module.BaseActivity;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppConfig;

/**
 * The room's public screen (the message area) for the input bar: it loads the screen's speak
 * info of the current room (the emoji sends left and their fans level), and lets a text go out.
 */
public class VoiceRecordHelper {

    /** Hears when a text may be sent and when the screen info has come. */
    public interface Callback {
        void onSend();

        void onSuccess();
    }

    private final View anchorView;
    private BaseActivity activity;
    private Callback callback;
    private RoomScreenInfo roomScreenInfo;

    public VoiceRecordHelper(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public RoomScreenInfo getRoomScreenInfo() {
        return roomScreenInfo;
    }

    /** The text goes out through the callback. */
    public void send() {
        if (callback != null) {
            callback.onSend();
        }
    }

    /** Loads the current room's screen speak info; the callback hears when it has come. */
    public void show() {
        RoomInfo room = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        if (room == null) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("chat.room.screen.speak.info").setBaseUrl(AppConfig.ApiHost.ROOM);
        builder.addParam("roomId", room.getRoomId());
        ResponseCallback<RoomScreenInfo> response = new ResponseCallback<RoomScreenInfo>() {
            @Override
            public void onSuccess(JSONObject json, RoomScreenInfo data) {
                roomScreenInfo = data;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
            }
        };
        if (activity != null) {
            response.useDependLifecycleOwner(true, activity);
        }
        HttpClient.getClient().send(builder, response);
    }
}
