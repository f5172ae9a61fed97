package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomKTVPb implements Serializable {
    public static final int IMChatroomKtvGrabStart = 1;
}
