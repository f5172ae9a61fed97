/*
 * Runs a voice match as a bound Android service: the match page binds, takes the MatchBinder, sets
 * a MessageListener and calls startMatch, which sends the start request. That request's callback
 * binds VoiceMatchHeartbeat to the returned room id and starts it, but only if matching still
 * holds. The start times, room id and resume and reconnect flags are static, so they outlive the
 * instance and go into or come out of a Bundle when the page is rebuilt. The static instance lets
 * other code ask isMatching or isActive without binding. A hang-up event or onDestroy stops the
 * heartbeat and clears the state.
 */
package me.gardavo.venus.module.room.service;

import me.venus.WeApplicationContext;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.event.RoomSeatsLoadEvent;
import me.gardavo.venus.base.model.chat.event.VoiceMatchHangUpEvent;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom;
import me.gardavo.venus.module.room.helper.VoiceMatchHeartbeat;
import me.venus.base.util.LogUtil;

/**
 * The voice match: while the match page is bound to it, it asks the server for a partner
 * (voice.match.start), keeps the matching state (also across the page being rebuilt, see
 * saveInstanceState), sends heartbeats while matched, and hands the room's messages to the page's
 * listener. The voice stream itself belongs to the RTC engine.
 */
public class VoiceMatchService extends Service implements core.ManagedService {
    private static final String TAG = "voiceMatch";
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object;
     * isMatching and isActive read it, so both report false while no service exists.
     */
    private static VoiceMatchService instance;

    /**
     * Set from a restored Bundle and cleared by resumeMatch, so it marks that the saved state had
     * a match running.
     */
    public static boolean sResumeMatch;
    public static boolean sReconnected;
    private static long matchStartTime;
    private static long startTime;
    private static String currentZegoRoomId;

    /**
     * matching says a match is wanted now; matchStopped records an explicit stopMatch, so
     * resumeMatch won't turn matching back on after the user stopped. startMatch clears
     * matchStopped again.
     */
    public boolean matching;
    public boolean matchStopped;
    private boolean floatBallEnabled;
    private MessageListener messageListener;
    private final MatchBinder binder = new MatchBinder(this);

    public interface MessageListener {
        void onRoomMessage(MatchBinder context, GameUCMessageRoom message);

        void onCustomMessage(MatchBinder context, GameUCMessageCustom<?> message);
    }

    public static class MatchBinder extends Binder {
        /**
         * Weak references keep neither the service nor the activity alive through the binder the
         * page holds; getService and getActivity return null once either is collected, and
         * getActivity also returns null before attach.
         */
        private final WeakReference<VoiceMatchService> serviceRef;
        private WeakReference<Activity> activityRef;

        MatchBinder(VoiceMatchService service) {
            serviceRef = new WeakReference<>(service);
        }

        public void attach(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public VoiceMatchService getService() {
            return serviceRef.get();
        }
    }

    public static boolean isMatching() {
        return instance != null && instance.matching;
    }

    public static boolean isActive() {
        return instance != null;
    }

    public static long getMatchStartTime() {
        return matchStartTime;
    }

    public static void setMatchStartTime(long time) {
        matchStartTime = time;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static void setStartTime(long time) {
        startTime = time;
    }

    public static String getCurrentZegoRoomId() {
        return currentZegoRoomId;
    }

    /**
     * Writes false for the resume flag when no instance exists, because isMatching checks the
     * instance first; a null bundle is ignored.
     */
    public static void saveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putBoolean("voiceMatchResume", isMatching());
        outState.putLong("voiceMatchStart", matchStartTime);
        outState.putString("voiceMatchRoom", currentZegoRoomId);
    }

    /**
     * Missing keys fall back to the current static values, except the resume flag, which falls
     * back to false. Example: a bundle with only voiceMatchResume=true leaves matchStartTime and
     * the room id as they were.
     */
    public static void restoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        sResumeMatch = state.getBoolean("voiceMatchResume", false);
        matchStartTime = state.getLong("voiceMatchStart", matchStartTime);
        currentZegoRoomId = state.getString("voiceMatchRoom", currentZegoRoomId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ServiceLocator.register(this);
        // Skips registration when this subscriber is already registered, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
    }

    public void startMatch() {
        matching = true;
        matchStopped = false;
        matchStartTime = System.currentTimeMillis();
        requestMatch("voice.match.start");
    }

    /**
     * Only clears the resume flag and restores matching, and sends no request; restartMatch
     * instead sends a new start request and resets the start time, leaving matching and
     * matchStopped as they are.
     */
    public void resumeMatch() {
        sResumeMatch = false;
        if (!matchStopped) {
            matching = true;
        }
    }

    public void restartMatch() {
        matchStartTime = System.currentTimeMillis();
        requestMatch("voice.match.start");
    }

    /**
     * Clears matching before the cancel request goes out, so the callback's matching check keeps
     * the cancel response, or a late start response, from binding and starting the heartbeat
     * again.
     */
    public void stopMatch() {
        matching = false;
        matchStopped = true;
        WeApplicationContext.getInstance().voiceMatchManager.matchStartTime = 0;
        VoiceMatchHeartbeat.getInstance().stop();
        requestMatch("voice.match.cancel");
    }

    public void onFirstConnect() {
        sReconnected = false;
    }

    public void onReconnected() {
        sReconnected = false;
        syncState();
    }

    /**
     * Tells the page the current state again (a rebuilt page).
     */
    public void syncState() {
        LogUtil.d(TAG, "state matching=" + matching + " room=" + currentZegoRoomId);
    }

    public void showFloatWindow() {
        // Enabled while matching or while a room id is still held. Example: matching false with
        // room id r1 gives true; matching false with no room gives false.
        floatBallEnabled = matching || currentZegoRoomId != null;
    }

    public boolean isFloatBallEnabled() {
        return floatBallEnabled;
    }

    public void sendRoomMessage(GameUCMessageRoom message) {
        sendRoomMessage(message, true);
    }

    /**
     * Sends a message into the match room; with show the page also shows it as the user's own.
     */
    public void sendRoomMessage(GameUCMessageRoom message, boolean show) {
        // A null message is dropped. Here the message is only logged and, when show is set and a
        // listener exists, passed to it with the binder; with show false only the log happens.
        if (message == null) {
            return;
        }
        LogUtil.d(TAG, "room message " + message.getContent());
        if (show && messageListener != null) {
            messageListener.onRoomMessage(binder, message);
        }
    }

    private void requestMatch(String method) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(method);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The data object may be null; in the start case that null still goes to the
                // manager before the room check below.
                JSONObject room = response == null ? null : response.getJSONObject("data");
                if ("voice.match.start".equals(method)) {
                    WeApplicationContext.getInstance().voiceMatchManager.onMatchStarted(room);
                }
                // matching is read when the response arrives, not when the request was sent, so a
                // start answered after stopMatch or a hang-up doesn't start the heartbeat.
                if (room != null && room.getString("roomId") != null && matching) {
                    currentZegoRoomId = room.getString("roomId");
                    VoiceMatchHeartbeat.getInstance().bind(currentZegoRoomId, VoiceMatchService.this);
                    VoiceMatchHeartbeat.getInstance().start();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                LogUtil.w(TAG, method + " failed: " + code + " " + msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSeatsLoadEvent event) {
        syncState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceMatchHangUpEvent event) {
        // Clearing the room id as well makes showFloatWindow report false afterwards; stopSelf
        // then asks the system to stop the service.
        matching = false;
        currentZegoRoomId = null;
        VoiceMatchHeartbeat.getInstance().stop();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        VoiceMatchHeartbeat.getInstance().stop();
        EventBus.getDefault().unregister(this);
        ServiceLocator.unregister(this);
        // A newer instance may already have replaced the static one, so it is cleared only while
        // it is still this object.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
