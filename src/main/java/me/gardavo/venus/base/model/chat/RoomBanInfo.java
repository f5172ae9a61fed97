package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomBanInfo implements Serializable {
    /** The user whose ban changed, and the ban (0 none). */
    public int uid;
    public int banLevel;
}
