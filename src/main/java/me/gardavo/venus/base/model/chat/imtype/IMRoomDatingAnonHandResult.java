package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMRoomDatingAnonHandResult implements Serializable {
    public boolean success;
    public String resultInfos;
    public int luckUid;
    public int uid;
    public int type;
}
