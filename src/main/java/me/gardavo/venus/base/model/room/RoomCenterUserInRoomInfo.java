package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class RoomCenterUserInRoomInfo implements Serializable {
    public int mysteryManNo;
    public String roomId;
    public boolean containsKey(String a0) { return false; } // TODO-REVIEW
    public void getString(String a0) {  } // TODO-REVIEW
    public void getBoolean(String a0) {  } // TODO-REVIEW
    public void getIntValue(String a0) {  } // TODO-REVIEW
}
