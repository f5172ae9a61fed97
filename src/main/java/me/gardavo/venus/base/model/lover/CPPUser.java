/*
 * A serializable record of a user: identity, sex, city, charm and treasure text, noble level, the
 * room they are in, photos, MBTI, distance and a few counters. Every field is public, and the
 * getters and setters only read and write those same fields, so code may use either path; several
 * fields have only a setter or only a getter. A new instance holds Java defaults: 0, false or
 * null.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class CPPUser implements Serializable {
    public int uid;
    /**
     * Selection mark kept on the record itself, so every holder of the same instance sees a
     * change.
     */
    public boolean checked;
    public int suid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String remark;
    public String city;
    public String charm;
    public String treasure;
    public int nobleLevel;
    public int inRoomId;
    public int inRoomType;
    public String headImgIconUrl;
    public String photos;
    public int birthday;
    public String tips;
    public String aboutOther;
    public String relatedCharaters;
    public String mbti;
    public String classify;
    public String inRoomTag;
    public String headImgSmallUrl;
    /**
     * actionTime is a long, unlike the int counters, so it can hold values beyond the int range.
     */
    public long actionTime;
    public int distance;
    public int newUserCount;
    /**
     * The explicit no-argument constructor keeps default construction available for parsers that
     * build the object by reflection.
     */
    public CPPUser() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public void setSuid(int suid) { this.suid = suid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setSex(int sex) { this.sex = sex; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public void setCharm(String charm) { this.charm = charm; }
    public void setTreasure(String treasure) { this.treasure = treasure; }
    public int getNobleLevel() { return nobleLevel; }
    public void setNobleLevel(int nobleLevel) { this.nobleLevel = nobleLevel; }
    public int getInRoomId() { return inRoomId; }
    public void setInRoomId(int inRoomId) { this.inRoomId = inRoomId; }
    public void setInRoomType(int inRoomType) { this.inRoomType = inRoomType; }
    public void setHeadImgIconUrl(String headImgIconUrl) { this.headImgIconUrl = headImgIconUrl; }
    public void setPhotos(String photos) { this.photos = photos; }
    public void setBirthday(int birthday) { this.birthday = birthday; }
    public String getInRoomTag() { return inRoomTag; }
    public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    public long getActionTime() { return actionTime; }
    public int getDistance() { return distance; }
    public void setNewUserCount(int newUserCount) { this.newUserCount = newUserCount; }
}
