package me.gardavo.venus.module.room.lib;

import me.gardavo.venus.lib.zego.ZegoEngineHelper;

/**
 * The voice manager of the ordinary voice rooms, with direct access to its engine.
 */
public class ZegoRoomController extends ZegoRoomVoiceManager {
    private final ZegoEngineHelper zegoHelper = new ZegoEngineHelper(this);

    public ZegoRoomController(RoomHost bridge) {
        super(bridge);
    }

    public ZegoEngineHelper getZegoHelper() {
        return zegoHelper;
    }
}
