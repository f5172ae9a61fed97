package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class UserStatePondInfo implements Serializable {
    public int stateId;
    public String stateImgUrl;
    public String stateName;
    public int showFriendReds;
    public boolean showInteractiveNum;
    public boolean hide;
    public long validTime;
    public long expireTime;
    public void setHide(boolean hide) { this.hide = hide; }
}
