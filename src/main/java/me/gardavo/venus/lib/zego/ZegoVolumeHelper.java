package me.gardavo.venus.lib.zego;

import me.gardavo.venus.base.model.chat.RoomInfo;

/**
 * The voice engine account a room runs on: the room's own when its info names one, else the
 * app's default account (0).
 */
public final class ZegoVolumeHelper {

    private ZegoVolumeHelper() {
    }

    public static long getAppId(RoomInfo roomInfo) {
        return roomInfo != null && roomInfo.zegoAppId > 0 ? roomInfo.zegoAppId : 0L;
    }
}
