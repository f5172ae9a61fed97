/*
 * One user's entry in a ranking: uid, profile (nickname, head image, sex, birthday, family badge),
 * noble level, treasure and charm as longs, bean amount as text, awards, medals and rank. The two
 * setUid overloads let the uid come in as an int or as text.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.user.UserAward;

public class SocialRank implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    public int nobleLevel;
    public long treasure;
    public long charm;
    /**
     * Text, with only a setter.
     */
    public String bean_amt;
    public List<UserAward> awards;
    /**
     * rank and birthday have no accessors; use the public fields.
     */
    public int rank;
    public List<Object> medalList;
    public String birthday;
    public int sex;
    public String familyBadgeUrl;
    public SocialRank() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    /** The uid as the session gives it (text); 0 when it isn't a number. */
    public void setUid(String uid) {
        // Integer.parseInt throws NumberFormatException for null, blank text, surrounding spaces
        // or values past the int range, so "123" sets 123, while " 12" and "3000000000" both set
        // 0.
        try {
            this.uid = Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            this.uid = 0;
        }
    }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public int getNobleLevel() { return nobleLevel; }
    public void setNobleLevel(int nobleLevel) { this.nobleLevel = nobleLevel; }
    public long getTreasure() { return treasure; }
    public void setTreasure(long treasure) { this.treasure = treasure; }
    public long getCharm() { return charm; }
    public void setCharm(long charm) { this.charm = charm; }
    public void setBean_amt(String bean_amt) { this.bean_amt = bean_amt; }
    public List<UserAward> getAwards() { return awards; }
    public void setAwards(List<UserAward> awards) { this.awards = awards; }
    public List<Object> getMedalList() { return medalList; }
    public void setMedalList(List<Object> medalList) { this.medalList = medalList; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
}
