package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomIntentRankEvent implements Serializable {
    public String roomId;
    public int tabIndex;
    public RoomIntentRankEvent() {
    }
    public RoomIntentRankEvent(String roomId) {
        this.roomId = roomId;
    }
}
