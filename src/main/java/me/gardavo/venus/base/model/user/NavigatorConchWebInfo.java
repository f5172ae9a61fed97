/*
 * Carries the same reward, navigator, friend and relation fields as FriendShipTreeRewardWebInfo,
 * plus a list of NavigatorConchTaskInfo tasks. The two classes share no type, so a value moves
 * between them only by copying each field.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class NavigatorConchWebInfo implements Serializable {
    /**
     * Boxed, so it reads null until set. The setter takes an int and autoboxes it, and
     * getNavigatorUid returns the Integer as is, so unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer navigatorUid;
    public List<NavigatorConchTaskInfo> taskInfos;
    public int type;
    public String imgUrl;
    public long expireTime;
    public int discount;
    public long startTime;
    public String navigatorNickname;
    public String lastTip;
    public int fromType;
    public String canTriggerNotice;
    public String marriedState;
    public String marriedStage;
    public String intimacy;
    public int friendUid;
    public String awards;
    public String friendIcon;
    /** The conch's level (the navigator page's popup event carries it). */
    public Integer level;
    public NavigatorConchWebInfo() {
    }
    public Integer getNavigatorUid() { return navigatorUid; }
    public void setNavigatorUid(int navigatorUid) { this.navigatorUid = navigatorUid; }
    /**
     * Returns the list itself, not a copy, so changes made through it show here.
     */
    public List<NavigatorConchTaskInfo> getTaskInfos() { return taskInfos; }
    public void setType(int type) { this.type = type; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public void setDiscount(int discount) { this.discount = discount; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setNavigatorNickname(String navigatorNickname) { this.navigatorNickname = navigatorNickname; }
    public int getFromType() { return fromType; }
    public String getCanTriggerNotice() { return canTriggerNotice; }
    public String getMarriedState() { return marriedState; }
    public String getMarriedStage() { return marriedStage; }
    public String getIntimacy() { return intimacy; }
    public String getAwards() { return awards; }
}
