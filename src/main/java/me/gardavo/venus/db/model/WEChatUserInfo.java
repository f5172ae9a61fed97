package me.gardavo.venus.db.model;

import java.io.Serializable;

public class WEChatUserInfo implements Serializable {
    public String great;
    public String awardV3;
    public String headImgUrl;
    public String nickname;
    public int birthday;
    public int sex;
    public String city;
    public int uid;
    public int suid;
    public String treasure;
    public String charm;
    public String memberIcon;
    public int price;
    public int voiceLevel;
    public int orderNum;
    public String godRate;
    public String greatStarSkillInfos;
}
