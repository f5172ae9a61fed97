package me.gardavo.venus.module.chat.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.lang.ref.WeakReference;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.model.chat.VoiceInfo;
import me.venus.base.util.LogUtil;

/**
 * The voice call between users (interactive mic): started with cmd 1 and the call's VoiceInfo
 * (extra "voiceInfo") by InteractiveMicManager, it joins the call's voice room, publishes the
 * user's stream and plays the other side's, and keeps the call page that is bound to it. stop()
 * leaves the room and ends the service.
 */
public class VoiceIMService extends Service {
    private static final String TAG = "voiceIM";

    private final VoiceBinder binder = new VoiceBinder(this);
    private ZegoLiveRoom engine;
    private String roomId;
    private String streamId;
    private boolean calling;
    private boolean muted;
    private boolean speakerEnabled = true;
    private int stopReason;
    private VoiceInfo voiceInfo;

    public static class VoiceBinder extends Binder {
        private final WeakReference<VoiceIMService> serviceRef;
        private WeakReference<Activity> activityRef;

        VoiceBinder(VoiceIMService service) {
            serviceRef = new WeakReference<>(service);
        }

        public void bindActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public VoiceIMService getService() {
            return serviceRef.get();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        engine = new ZegoLiveRoom();
        ServiceLocator.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("cmd", 0) == 1) {
            Object info = intent.getSerializableExtra("voiceInfo");
            if (info instanceof VoiceInfo) {
                voiceInfo = (VoiceInfo) info;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Joins the voice room of the current call and publishes the user's voice into it. */
    public void startCall() {
        VoiceInfo info = voiceInfo;
        if (info == null || calling) {
            return;
        }
        roomId = !TextUtils.isEmpty(info.liveRoomId) ? info.liveRoomId : "mic" + info.sessionId;
        streamId = !TextUtils.isEmpty(info.streamId) ? info.streamId : roomId + "_" + info.fromUid;
        calling = true;
        engine.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
                // 2001: the other side published after this user joined; its voice is played as at login
                if (type == 2001 && streams != null) {
                    for (ZegoStreamInfo stream : streams) {
                        engine.startPlayingStream(stream.streamID, null);
                    }
                }
            }

            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
            }

            @Override
            public void onReconnect(int errorCode, String roomID) {
            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {
            }

            @Override
            public void onFatalError(int errorCode) {
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {
            }

            @Override
            public void onNetworkQuality(String userID, int txQuality, int rxQuality) {
            }

            @Override
            public void onTokenWillExpired(String roomID, int remainTimeInSecond) {
            }
        });
        engine.loginRoom(roomId, roomId, 1, (code, streams) -> {
            if (code != 0) {
                LogUtil.w(TAG, "call room login failed " + code);
                stop(code);
                return;
            }
            engine.startPublishing(streamId, roomId, 0);
            if (streams != null) {
                for (com.zego.zegoliveroom.entity.ZegoStreamInfo stream : streams) {
                    engine.startPlayingStream(stream.streamID, null);
                }
            }
            engine.enableMic(!muted);
            engine.enableSpeaker(speakerEnabled);
        });
    }

    public boolean isCalling() {
        return calling;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        engine.enableMic(!muted);
    }

    public void setSpeakerEnabled(boolean enabled) {
        this.speakerEnabled = enabled;
        engine.enableSpeaker(enabled);
    }

    /** The call page was left with back: the call goes on in the background. */
    public void handleBack() {
        Activity page = binder.getActivity();
        if (page != null && !page.isFinishing()) {
            page.moveTaskToBack(true);
        }
    }

    /** The call page came back to the front: the voice is on again as the user left it. */
    public void notifyResumed() {
        engine.enableMic(!muted);
        engine.enableSpeaker(speakerEnabled);
    }

    /** Brings the call page back up. */
    public void showCallWindow() {
        Intent intent = new Intent();
        intent.setClassName(this, "one.assistant.VoiceCallActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /** Ends the call; with release (a sign-out) the reason is 0. */
    public void stop(boolean release) {
        stop(release ? 0 : 1);
    }

    /** Ends the call for this reason: leaves the voice room and ends the service. */
    public void stop(int reason) {
        stopReason = reason;
        if (calling) {
            engine.stopPublishing();
            engine.logoutRoom();
            calling = false;
        }
        stopSelf();
    }

    public int getStopReason() {
        return stopReason;
    }

    @Override
    public void onDestroy() {
        if (calling) {
            engine.logoutRoom();
            calling = false;
        }
        ServiceLocator.unregister(this);
        super.onDestroy();
    }
}
