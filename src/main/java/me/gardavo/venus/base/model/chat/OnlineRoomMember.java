/*
 * Holds one member of a room's online list as public fields. These cover profile data (head image,
 * nickname, sex, birthday, city, uid, noble level), role play data, int flags such as is_master,
 * is_speak and state, and sort and extra values. Getters and setters cover part of the fields; the
 * others are read and written directly.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class OnlineRoomMember implements Serializable {
    public String headImgIconUrl;
    public String nickname;
    public int nobleLevel;
    /**
     * rolePlayUser and rolePlayInfo are set separately, and nothing here keeps the flag and the
     * record in step.
     */
    public boolean rolePlayUser;
    public int sex;
    /** The birth date as the server sends it (yyyy-MM-dd). */
    public String birthday;
    public String city;
    public int uid;
    public int is_master;
    public int state;
    public int matchChatState;
    public int isCheckState;
    public RoomRolePlayInfo rolePlayInfo;
    public int is_speak;
    public int mysteryManFlag;
    public boolean soundChanged;
    /**
     * sort is a boxed Integer that starts at 0, so a freshly built member returns 0 from getSort
     * instead of null.
     */
    public Integer sort = 0;
    public long extra;
    public OnlineRoomMember() {
    }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public void setHeadImgIconUrl(String headImgIconUrl) { this.headImgIconUrl = headImgIconUrl; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public int getNobleLevel() { return nobleLevel; }
    public boolean isRolePlayUser() { return rolePlayUser; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getIs_master() { return is_master; }
    public void setIs_master(int is_master) { this.is_master = is_master; }
    public int getState() { return state; }
    public int getIs_speak() { return is_speak; }
    public void setIs_speak(int is_speak) { this.is_speak = is_speak; }
    public void setSoundChanged(boolean soundChanged) { this.soundChanged = soundChanged; }
    public Integer getSort() { return sort; }
    public long getExtra() { return extra; }
}
