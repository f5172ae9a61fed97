package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomStaticExtra implements Serializable {
    public int hornLeftCnt;
    public String fansInteractionConfig;
}
