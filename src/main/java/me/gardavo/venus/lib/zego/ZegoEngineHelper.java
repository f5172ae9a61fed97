package me.gardavo.venus.lib.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;

import me.gardavo.venus.module.room.lib.ZegoRoomVoiceManager;

/**
 * Direct access to the voice engine of a room's voice manager (null before the engine is made).
 */
public class ZegoEngineHelper {
    private final ZegoRoomVoiceManager manager;

    public ZegoEngineHelper(ZegoRoomVoiceManager manager) {
        this.manager = manager;
    }

    public ZegoLiveRoom getLiveRoom() {
        return manager.getLiveRoom();
    }
}
