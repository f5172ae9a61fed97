package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomFansJoinGift implements Serializable {
    public int vgId;
}
