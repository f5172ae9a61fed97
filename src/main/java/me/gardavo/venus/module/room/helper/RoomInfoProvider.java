package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.model.chat.RoomInfo;

/** Gives the room's info as it is now (null when there is no room). */
public interface RoomInfoProvider {
    RoomInfo getRoomInfo();
}
