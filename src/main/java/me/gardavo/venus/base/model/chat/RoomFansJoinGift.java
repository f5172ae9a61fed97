package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomFansJoinGift implements Serializable {
    public int vgId;
    /** The gift's picture. */
    public String vgImg;
    /** What sending it does, e.g. "赠送玫瑰，加入粉丝团". */
    public String desc;
}
