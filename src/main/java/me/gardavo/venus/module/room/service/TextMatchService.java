package me.gardavo.venus.module.room.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.TextMatchManager;
import me.venus.WeApplicationContext;
import me.venus.base.util.LogUtil;
import one.room.TextMatchRoomActivity;

/**
 * The anonymous text match: while its page is bound it asks the server for a partner
 * (text.match.start) and keeps the state of the match and of the room it led to, so the page can
 * be left and found again; it tells the page when the match found nobody in time or the room ended.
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
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = this::requestMatch;

    public static class TextMatchBinder extends Binder {
        private final WeakReference<TextMatchService> serviceRef;
        private WeakReference<Activity> activityRef;

        TextMatchBinder(TextMatchService service) {
            serviceRef = new WeakReference<>(service);
        }

        /** The match page is bound: while a match was started and finds nobody yet, the service looks for a partner. */
        public void attachActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
            TextMatchService service = serviceRef.get();
            if (service != null) {
                service.onPageAttached();
            }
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

    /**
     * Matches the user (unless roomInfo is the room a match already led to; the page binding while
     * a match was started starts it too): asks the server for a partner (text.match.start) once a
     * second while matching; the room found is the user's room
     * (TextMatchManager) and the page is told of it ("textMatchSuc").
     */
    public void startMatch(Object roomInfo) {
        this.roomInfo = roomInfo;
        started = true;
        released = false;
        matching = !(roomInfo instanceof TextMatchRoomInfo);
        if (matching) {
            requestMatch();
        }
    }

    private void onPageAttached() {
        if (!matching && WeApplicationContext.getInstance().textMatchManager.matchState() == TextMatchManager.STATE_MATCHING) {
            startMatch(null);
        }
    }

    private void requestMatch() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("text.match.start");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject room = response == null ? null : response.getJSONObject("data");
                if (!matching) {
                    return;
                }
                if (room == null || room.getString("roomId") == null) {
                    // nobody to match yet: ask again
                    handler.postDelayed(retry, 1000);
                    return;
                }
                TextMatchRoomInfo info = room.toJavaObject(TextMatchRoomInfo.class);
                TextMatchService.this.roomInfo = info;
                onConnected();
                WeApplicationContext.getInstance().textMatchManager.setCurrentRoom(info);
                LiveDataBus.getInstance().with("textMatchSuc").setValue(info);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                LogUtil.w(TAG, "match failed: " + code + " " + msg);
                if (matching) {
                    handler.postDelayed(retry, 1000);
                }
            }
        });
    }

    /** The match found nobody in time: the page goes (the fail page follows). */
    public void onMatchTimeout(int state) {
        stopMatch();
        Activity activity = binder.getActivity();
        if (activity instanceof TextMatchRoomActivity) {
            ((TextMatchRoomActivity) activity).onMatchTimeout(state);
        }
    }

    /** The room ended (how it ended is the chat data's matchEnd): the page shows its end. */
    public void onMatchEnd() {
        Activity activity = binder.getActivity();
        if (activity instanceof TextMatchRoomActivity) {
            ((TextMatchRoomActivity) activity).refreshChatFragment();
        }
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
        handler.removeCallbacks(retry);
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
        handler.removeCallbacks(retry);
        matching = false;
        released = true;
        ServiceLocator.unregister(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
