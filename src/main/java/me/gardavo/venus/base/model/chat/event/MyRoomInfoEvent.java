package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class MyRoomInfoEvent implements Serializable {
    public String roomInfo;
    public int mFollowRoomNum;
    public MyRoomInfoEvent() {
    }
}
