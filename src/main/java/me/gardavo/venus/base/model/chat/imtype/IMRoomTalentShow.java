package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMRoomTalentShow implements Serializable {
    public int uid;
    public int type;
}
