package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class TextMatchRoomInfo implements Serializable {
    public int matchUid;
    public String roomId;
    public int getMatchUid() { return matchUid; }
}
