package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserStateInfo implements Serializable {
    public int nobleLevel;
    public String stateImgUrl;
    public String stateName;
    public String headimgurl;
    public int inRoomTag;
    public String roomId;
    public int sex;
    public int birthday;
}
