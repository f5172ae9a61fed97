// Stand-in for the Zego voice RTC SDK: there is no media server or audio device here. Room login, publishing, playing and room
// messages succeed at once through the callbacks the app registers; the room holds no one else's streams, nothing
// is heard, and every sound level is zero.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoBigRoomMessageCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ZegoLiveRoom {
    private static String userID;
    private static String userName;
    private static long lastMessageId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoIMCallback imCallback;
    private IZegoAudioRecordCallback2 audioRecordCallback;
    private String roomID;
    private String publishingStreamID;
    private final Set<String> playingStreamIDs = new HashSet<>();
    private boolean micEnabled = true;
    private boolean speakerEnabled = true;

    public static boolean setUser(String id, String name) {
        userID = id;
        userName = name;
        return true;
    }

    /**
     * The config string is ignored here, whereas the SDK applies the settings it names.
     */
    public static void setConfig(String config) {
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 callback) {
        audioRecordCallback = callback;
    }

    public boolean loginRoom(String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        if (roomID == null || roomID.isEmpty()) {
            return false;
        }
        this.roomID = roomID;
        if (callback != null) {
            mainHandler.post(() -> callback.onLoginCompletion(0, new ZegoStreamInfo[0]));
        }
        return true;
    }

    public boolean logoutRoom() {
        roomID = null;
        publishingStreamID = null;
        playingStreamIDs.clear();
        return true;
    }

    public boolean startPublishing(final String streamID, String title, int flag) {
        if (roomID == null || streamID == null || streamID.isEmpty()) {
            return false;
        }
        publishingStreamID = streamID;
        mainHandler.post(() -> {
            if (publisherCallback != null && streamID.equals(publishingStreamID)) {
                publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<>());
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        publishingStreamID = null;
        return true;
    }

    public boolean startPlayingStream(final String streamID, View view) {
        if (roomID == null || streamID == null || streamID.isEmpty()) {
            return false;
        }
        playingStreamIDs.add(streamID);
        mainHandler.post(() -> {
            if (playerCallback != null && playingStreamIDs.contains(streamID)) {
                playerCallback.onPlayStateUpdate(0, streamID);
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return playingStreamIDs.remove(streamID);
    }

    public boolean sendBigRoomMessage(int type, int category, String content, final IZegoBigRoomMessageCallback callback) {
        if (roomID == null) {
            return false;
        }
        final String room = roomID;
        final String messageID = String.valueOf(++lastMessageId);
        if (callback != null) {
            mainHandler.post(() -> callback.onSendBigRoomMessage(0, room, messageID));
        }
        return true;
    }

    /**
     * Nothing is sent: the result only says whether a stream is being published, and no one in the
     * room gets onStreamExtraInfoUpdated as with the SDK.
     */
    public boolean updateStreamExtraInfo(String extraInfo) {
        return publishingStreamID != null;
    }

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    public boolean enableLoopback(boolean enable) {
        return true;
    }

    public void setLoopbackVolume(int volume) {
    }

    public void setCaptureVolume(int volume) {
    }

    /**
     * The volume is ignored; the result only says whether the stream was started with
     * startPlayingStream.
     */
    public boolean setPlayVolume(int volume, String streamID) {
        return playingStreamIDs.contains(streamID);
    }

    public boolean setRecvBufferLevelLimit(int minLevel, int maxLevel, String streamID) {
        return true;
    }

    public boolean enableDTX(boolean enable) {
        return true;
    }

    /**
     * Any params give an empty string here, where the SDK runs the call they name and returns its
     * result.
     */
    public String callExperimentalAPI(String params) {
        return "";
    }

    public void pauseModule(int moduleType) {
    }

    public void resumeModule(int moduleType) {
    }

    /** Nothing is recorded: there is no microphone, so the record callback is never called. */
    public boolean enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
        return true;
    }

    public float getCaptureSoundLevel() {
        return 0f;
    }
}
