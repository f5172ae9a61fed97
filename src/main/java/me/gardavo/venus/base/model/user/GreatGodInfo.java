/*
 * Carries one user's uid, nickname and head image, with greatStar, levels, noble level, sex,
 * birthday, singer fields, two skill lists, and expand and inviteState values. Only uid, nickname
 * and head image have setters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class GreatGodInfo implements Serializable {
    public String headImgUrl;
    public int uid;
    public String nickname;
    public int greatStar;
    public String greatStarLevel;
    /**
     * Elements are typed Object, so readers must cast or inspect them.
     */
    public List<Object> starGodSkillImageInfoList;
    public int level;
    public boolean greatMark;
    public List<Object> skillInfos;
    public int nobleLevel;
    public int sex;
    public String birthday;
    public String singerIcon;
    public String singerLevel;
    public boolean expand;
    public int inviteState;
    public GreatGodInfo() {
    }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setUid(int uid) { this.uid = uid; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
