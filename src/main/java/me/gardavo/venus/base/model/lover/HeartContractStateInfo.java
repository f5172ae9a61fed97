/*
 * A heart contract state record with stage and state, a type with image, a time window, a
 * discount, and navigator, friend and tip fields. Plain setters and getters read and write the
 * public fields directly, and only some fields have them.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractStateInfo implements Serializable {
    /**
     * Stage and state are boxed, so they can be null when absent; getMarriedStage and
     * getMarriedState pass that null on, and unboxing it to an int throws NullPointerException.
     */
    public Integer marriedStage;
    public Integer marriedState;
    public int type;
    public String imgUrl;
    public long expireTime;
    public int discount;
    public long startTime;
    public String navigatorNickname;
    public int navigatorUid;
    public String lastTip;
    public int fromType;
    public String canTriggerNotice;
    public String intimacy;
    public int friendUid;
    public String awards;
    public String friendIcon;
    public int toUid;
    public Integer getMarriedStage() { return marriedStage; }
    public Integer getMarriedState() { return marriedState; }
    public void setType(int type) { this.type = type; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public void setDiscount(int discount) { this.discount = discount; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setNavigatorNickname(String navigatorNickname) { this.navigatorNickname = navigatorNickname; }
    public void setNavigatorUid(int navigatorUid) { this.navigatorUid = navigatorUid; }
    public int getFromType() { return fromType; }
    public String getCanTriggerNotice() { return canTriggerNotice; }
    public String getIntimacy() { return intimacy; }
    public String getAwards() { return awards; }
}
