/*
 * Holds display data for a message user as public fields: a type, an image, start and expire
 * times, a discount, a navigator's name and uid, notice, marriage and intimacy strings, and a chat
 * friend's uid, name, icon and background. Setters and getters each cover a different set of
 * fields. fromWELoversUserInfo copies the friend uid, name, icon, intimacy and awards from a lover
 * record onto this object.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class MessageUserInfo implements Serializable {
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
    public String marriedState;
    public String marriedStage;
    public String intimacy;
    /**
     * friendUid is a String, unlike navigatorUid and id, which are ints.
     */
    public String friendUid;
    public String awards;
    public String friendIcon;
    public String bgUrl;
    public String friendName;
    public int nl;
    public int id;
    public MessageUserInfo() {
    }
    public void setType(int type) { this.type = type; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public void setDiscount(int discount) { this.discount = discount; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setNavigatorNickname(String navigatorNickname) { this.navigatorNickname = navigatorNickname; }
    public void setNavigatorUid(int navigatorUid) { this.navigatorUid = navigatorUid; }
    public int getFromType() { return fromType; }
    public String getCanTriggerNotice() { return canTriggerNotice; }
    public String getMarriedState() { return marriedState; }
    public String getMarriedStage() { return marriedStage; }
    public String getIntimacy() { return intimacy; }
    public String getAwards() { return awards; }
    public void setFriendIcon(String friendIcon) { this.friendIcon = friendIcon; }
    public int getId() { return id; }
    /** Takes the chat partner's uid, name, head image, intimacy and awards from lover; returns this. */
    public MessageUserInfo fromWELoversUserInfo(me.gardavo.venus.db.model.WELoversUserInfo lover) {
        // A null lover leaves every field as it was and still returns this, so a chained call
        // keeps working.
        if (lover != null) {
            // String.valueOf turns the lover's uid and intimacy into text, e.g. 1024 becomes
            // "1024", because friendUid and intimacy are Strings here.
            friendUid = String.valueOf(lover.getUid());
            friendName = lover.getNickname();
            friendIcon = lover.getHeadImgIconUrl();
            intimacy = String.valueOf(lover.getIntimacy());
            awards = lover.getAwards();
        }
        return this;
    }
}
