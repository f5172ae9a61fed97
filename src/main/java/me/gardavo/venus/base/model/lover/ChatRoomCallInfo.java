/*
 * Holds a room's call settings and tag; enableCall reads 0 when unset, while the boxed status can
 * stay null.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class ChatRoomCallInfo implements Serializable {
    public String area;
    public String content;
    public int enableCall;
    public String callTag;
    /** 1 while the room calls for teammates. */
    public Integer status;
    public String callTagDesc;
}
