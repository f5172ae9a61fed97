package me.gardavo.venus.module.room.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.LogUtil;

/**
 * The anonymous text match: while its page is bound it asks the server for a partner
 * (text.match.start) and keeps the state of the match and of the room it led to, so the page can
 * be left and found again.
 */
public class TextMatchService extends Service {
    private static final String TAG = "textMatch";
    private static TextMatchService instance;

    private final TextMatchBinder binder = new TextMatchBinder(this);
    private boolean started;
    private boolean matching;
    private boolean connected;
    private boolean released;
    private Object roomInfo;

    public static class TextMatchBinder extends Binder {
        private final WeakReference<TextMatchService> serviceRef;
        private WeakReference<Activity> activityRef;

        TextMatchBinder(TextMatchService service) {
            serviceRef = new WeakReference<>(service);
        }

        public void attachActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public TextMatchService getService() {
            return serviceRef.get();
        }
    }

    public static boolean isActive() {
        return instance != null && !instance.released;
    }

    public static boolean isMatching() {
        return isActive() && instance.matching;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ServiceLocator.register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * True while a match runs or its room is open.
     */
    public boolean isRunning() {
        return started && !released;
    }

    public boolean isInTextMatchRoom() {
        return connected && !released;
    }

    public void startMatch(Object roomInfo) {
        this.roomInfo = roomInfo;
        started = true;
        matching = true;
        released = false;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("text.match.start");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject room = response == null ? null : response.getJSONObject("data");
                if (room != null && matching) {
                    TextMatchService.this.roomInfo = room;
                    onConnected();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                LogUtil.w(TAG, "match failed: " + code + " " + msg);
            }
        });
    }

    /**
     * The page is connected to the match room.
     */
    public void onConnected() {
        connected = true;
        matching = false;
    }

    public Object getRoomInfo() {
        return roomInfo;
    }

    public void stopMatch() {
        matching = false;
        connected = false;
        started = false;
    }

    public boolean isReleased() {
        return released;
    }

    public void stop(Object leaveRequest) {
        stopMatch();
        released = true;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        released = true;
        ServiceLocator.unregister(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
