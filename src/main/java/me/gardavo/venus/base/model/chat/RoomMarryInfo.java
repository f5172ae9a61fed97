package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomMarryInfo implements Serializable {
    public String groomUid;
    public String groomHeadBgUrl;
    public String brideBeadBgUrl;
    public String getGroomUid() { return groomUid; }
    public String getGroomHeadBgUrl() { return groomHeadBgUrl; }
    public String getBrideBeadBgUrl() { return brideBeadBgUrl; }
}
