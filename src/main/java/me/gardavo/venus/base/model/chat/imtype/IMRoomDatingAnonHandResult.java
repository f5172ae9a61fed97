package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMRoomDatingAnonHandResult implements Serializable {
    public int uid;
    public int type;
    public boolean success;
    public String resultInfos;
    public int luckUid;
}
