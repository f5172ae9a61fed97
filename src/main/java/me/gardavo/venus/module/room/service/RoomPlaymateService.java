package me.gardavo.venus.module.room.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate;
import me.venus.base.util.LogUtil;

/**
 * The playmate room kept alive in the background while its page is bound: the room the user
 * plays in, the user's microphone state and the page that shows it. The voice stream belongs to
 * the RTC engine.
 */
public class RoomPlaymateService extends Service {
    private static final String TAG = "playmate";
    private static RoomPlaymateService instance;

    public RoomService.RoomServiceBinder serviceBinder;
    private RoomInfoPlaymate playmate;
    private boolean micEnabled;
    private boolean released;
    private int activityHash;

    public static boolean isActive() {
        return instance != null && !instance.released;
    }

    /**
     * True while the user is in a playmate room.
     */
    public static boolean isPlaying() {
        return isActive() && instance.playmate != null;
    }

    /**
     * Whether leaving the page may close the room: every room mode but the kept-open one (1).
     */
    public static boolean canCloseRoom(int roomMode) {
        return roomMode != 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        serviceBinder = new RoomService.RoomServiceBinder(this);
        ServiceLocator.register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return serviceBinder;
    }

    public boolean isConnected() {
        return playmate != null;
    }

    public void bindPlaymate(RoomInfoPlaymate playmate) {
        this.playmate = playmate;
        released = false;
    }

    /**
     * The room the user is in, or null.
     */
    public RoomInfoPlaymate enterImRoom() {
        return playmate;
    }

    public void bindActivity(int hash) {
        activityHash = hash;
    }

    public int getBoundActivity() {
        return activityHash;
    }

    public void enableMic() {
        micEnabled = true;
    }

    public void disableMic() {
        micEnabled = false;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void syncState() {
        LogUtil.d(TAG, "playmate room " + (playmate != null) + " mic " + micEnabled);
    }

    public boolean isReleased() {
        return released;
    }

    /** True while the user is in the playmate room and it was not let go. */
    public boolean isPlaymateRunning() {
        return playmate != null && !released;
    }

    /** The page lets the playmate room go (leaving it without closing it on the server). */
    public void release() {
        released = true;
        playmate = null;
        micEnabled = false;
    }

    /**
     * Leaves the room and ends the service.
     */
    public void stop(Object leaveRequest) {
        released = true;
        playmate = null;
        micEnabled = false;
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
