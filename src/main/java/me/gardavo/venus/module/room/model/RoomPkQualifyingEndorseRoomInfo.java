/*
 * The endorsing room as shown: its id, name and icon.
 */
package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class RoomPkQualifyingEndorseRoomInfo implements Serializable {
    public long roomId;
    public String roomName;
    public String roomIcon;
}
