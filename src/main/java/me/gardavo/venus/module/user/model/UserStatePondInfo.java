package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/**
 * The user's own state on the state pond (user.setstate.basic.info): the state set (none: null name), the hours a
 * state stays visible, when the one set ends (server ms), and the friend and interaction counts of the page's dots.
 */
public class UserStatePondInfo implements Serializable {
    public Integer stateId;
    public String stateImgUrl;
    public String stateName;
    public int showFriendReds;
    public int showInteractiveNum;
    public boolean hide;
    public Integer validTime;
    public long expireTime;
    public void setHide(boolean hide) { this.hide = hide; }
}
