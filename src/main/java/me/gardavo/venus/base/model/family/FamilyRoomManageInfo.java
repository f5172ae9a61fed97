package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A family's rooms, as family.room.list answers them. */
public class FamilyRoomManageInfo implements Serializable {
    public List<FamilyRoomInfo> roomList;
}
