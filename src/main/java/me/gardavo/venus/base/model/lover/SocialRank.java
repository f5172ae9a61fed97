package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class SocialRank implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    public int nobleLevel;
    public String treasure;
    public String charm;
    public String bean_amt;
    public String awards;
    public int rank;
    public List<Object> medalList;
    public int birthday;
    public int sex;
    public String familyBadgeUrl;
    public SocialRank() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public int getNobleLevel() { return nobleLevel; }
    public void setNobleLevel(int nobleLevel) { this.nobleLevel = nobleLevel; }
    public String getTreasure() { return treasure; }
    public void setTreasure(String treasure) { this.treasure = treasure; }
    public String getCharm() { return charm; }
    public void setCharm(String charm) { this.charm = charm; }
    public void setBean_amt(String bean_amt) { this.bean_amt = bean_amt; }
    public String getAwards() { return awards; }
    public void setAwards(String awards) { this.awards = awards; }
    public List<Object> getMedalList() { return medalList; }
    public void setMedalList(List<Object> medalList) { this.medalList = medalList; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
}
