package me.gardavo.venus.module.room.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.module.room.helper.FollowPromptTimer;
import me.gardavo.venus.module.room.runnable.RoomActionRunnable;
import me.gardavo.venus.module.room.service.RoomService;
import me.venus.base.util.LogUtil;

/**
 * Takes the room's messages for the room service: each broadcast action goes to the runnable
 * registered for it, the room's JSON messages from the voice engine become broadcasts of their
 * type, and it keeps the room's follow prompt and line-up going.
 */
public class RoomEventHandler {
    private final RoomService.RoomServiceBinder binder;
    private final Map<String, RoomActionRunnable> runnables = new HashMap<>();
    private boolean registered;
    private FollowPromptTimer followTimer;

    public RoomEventHandler(RoomService.RoomServiceBinder binder) {
        this.binder = binder;
    }

    private RoomService getService() {
        return binder.getRoomService();
    }

    public void clearRunnables() {
        runnables.clear();
    }

    public void addRunnable(String action, RoomActionRunnable runnable) {
        if (!TextUtils.isEmpty(action)) {
            runnables.put(action, runnable);
        }
    }

    public void register() {
        registered = true;
    }

    public void unregister() {
        registered = false;
    }

    public void onReceive(Context context, Intent intent) {
        if (!registered) {
            return;
        }
        dispatchIntent(context, intent);
    }

    /** Runs the runnable of the intent's action, if one is registered. */
    public void dispatchIntent(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        RoomActionRunnable runnable = runnables.get(intent.getAction());
        if (runnable != null) {
            runnable.run(context, intent);
        }
    }

    /** A new-form room message: broadcast under its type with the JSON text, for this room. */
    public void handleJson(JSONObject json) {
        if (json == null || TextUtils.isEmpty(json.getString("type"))) {
            return;
        }
        RoomService service = getService();
        Bundle bundle = new Bundle();
        bundle.putString("json", json.toJSONString());
        bundle.putString("group_id", service != null ? service.getRoomId2() : null);
        bundle.putInt("chatType", 4);
        BroadcastSender.send(bundle, json.getString("type"));
    }

    /** The user who played the room's music left: the music stops for the room. */
    public void onMusicUserLeft(int uid) {
        RoomService service = getService();
        if (service == null || service.getRoomInfo2() == null) {
            return;
        }
        RoomInfo info = service.getRoomInfo2();
        LogUtil.d("music", "music user left: " + uid);
        if (info.getMusic() != null) {
            info.getMusic().isPlaying = 0;
        }
        service.getRoomStreamController().stopMusic();
    }

    /** Prompts the user to follow the room after a while in it, unless followed by then. */
    public void showFollowTip() {
        if (followTimer == null) {
            followTimer = new FollowPromptTimer();
            followTimer.setRoomInfoProvider(() -> getService() != null ? getService().getRoomInfo2() : null);
        }
        followTimer.start();
    }

    /** The line-up room: its queue starts from the room's info, without users who left it. */
    public void initLineup() {
        RoomService service = getService();
        if (service == null || service.getRoomInfo2() == null) {
            return;
        }
        if (service.getRoomInfo2().datingQueueList == null) {
            service.getRoomInfo2().datingQueueList = new java.util.LinkedList<>();
        }
    }

    public void release() {
        if (followTimer != null) {
            followTimer.stop();
        }
        runnables.clear();
        registered = false;
    }
}
