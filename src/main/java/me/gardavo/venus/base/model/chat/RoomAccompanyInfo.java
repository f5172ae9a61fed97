package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomAccompanyInfo implements Serializable {
    public String microUsers;
    public String microEnable;
    public String getMicroUsers() { return microUsers; }
    public String getMicroEnable() { return microEnable; }
}
