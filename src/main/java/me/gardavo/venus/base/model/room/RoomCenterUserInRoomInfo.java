/*
 * Holds a string room id and an int mysteryManNo, with no logic.
 */
package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class RoomCenterUserInRoomInfo implements Serializable {
    public int mysteryManNo;
    public String roomId;
}
