/*
 * Holds a user's data as public fields: several ids, a mute time and a mute-until string,
 * nickname, name card, sex, images, role, rank text, master flag, and a noble level with its image
 * links. Getters read most of the fields; friendUid and initiative can also be set, and friendUid
 * accepts either an int or a long.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupUserInfo implements Serializable {
    public int userID;
    public long muteTime;
    public int friendUid;
    public int initiative;
    public int uid;
    public String nickname;
    public int sex;
    public String headImgUrl;
    public int role;
    public String customInfo;
    public String muteUntil;
    public String nameCard;
    public String textColor;
    public String rankDesc;
    public boolean isMaster;
    public int nobleLevel;
    public String nobleUrl;
    public String nobleBgUrl;
    public String enterRoomUrl;
    public int fansMicroWelcome;
    public int mysteryManFlag;
    public int roleTitle;
    public String familyTitleUrl;
    public GroupUserInfo() {
    }
    public int getUserID() { return userID; }
    public long getMuteTime() { return muteTime; }
    public int getFriendUid() { return friendUid; }
    /**
     * Stores the int as given; the long overload below ends in the same field.
     */
    public void setFriendUid(int friendUid) { this.friendUid = friendUid; }
    /**
     * The cast keeps only the low 32 bits, so values outside the int range wrap, e.g. 4294967297L
     * is stored as 1 and 2147483648L as -2147483648.
     */
    public void setFriendUid(long friendUid) { this.friendUid = (int) friendUid; }
    public void setInitiative(int initiative) { this.initiative = initiative; }
    public int getUid() { return uid; }
    public String getNickname() { return nickname; }
    public int getSex() { return sex; }
    public String getHeadImgUrl() { return headImgUrl; }
    public int getRole() { return role; }
    public String getCustomInfo() { return customInfo; }
    public String getMuteUntil() { return muteUntil; }
    public String getNameCard() { return nameCard; }
    public String getTextColor() { return textColor; }
    public String getRankDesc() { return rankDesc; }
    public boolean getIsMaster() { return isMaster; }
    public int getNobleLevel() { return nobleLevel; }
    public String getNobleUrl() { return nobleUrl; }
    public String getNobleBgUrl() { return nobleBgUrl; }
}
