package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class ChatRoomCallInfo implements Serializable {
    public String area;
    public String content;
    public int enableCall;
    public String callTag;
}
