package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomScreenInfo implements Serializable {
    public boolean emojiSendFansLevel;
    public int emojiSendLeftCnt;
    public int emojiSendTotalCnt;
}
