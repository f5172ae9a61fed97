package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomKTVPb implements Serializable {
    /** The start of a KTV song-grab round in a room. */
    public static final class IMChatroomKtvGrabStart implements Serializable {
        public long roomId;
        public static IMChatroomKtvGrabStart parseFrom(byte[] data) { return data == null ? null : com.alibaba.fastjson.JSON.parseObject(new String(data, java.nio.charset.StandardCharsets.UTF_8), IMChatroomKtvGrabStart.class); }
    }
}
