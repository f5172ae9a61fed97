package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomGiftEvent implements Serializable {
    public int mysteryManNo;
    public String roomId;
    public String tag;
    public RoomGiftEvent() {
    }
    public void setTag(String tag) { this.tag = tag; }
    public boolean containsKey(String a0) { return false; } // TODO-REVIEW
    public void getString(String a0) {  } // TODO-REVIEW
    public void getBoolean(String a0) {  } // TODO-REVIEW
    public void getIntValue(String a0) {  } // TODO-REVIEW
}
