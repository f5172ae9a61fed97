/*
 * Serializable list item that holds one user's profile, wealth, chat and post data in public
 * fields. Most fields have plain getters, and a few also have setters. It extends the adapter's
 * ListItem so a list adapter can show it. It nests a second User, plus small Circle and Space
 * holders, so callers walk a chain of plain references that may be null at any depth.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class User extends me.prilatec.base.mvvm.adapter.AdapterModels.ListItem implements Serializable {
    /**
     * Named integer values to compare with the int fields. Nothing in this class assigns them.
     */
    public static final int USER_STATE_SEALED = 1;
    public static final int USER_STATE_CANCELED = 2;
    /**
     * Null until a parser or caller fills it. getAwards hands back this same list, not a copy.
     */
    public List<me.gardavo.venus.base.model.user.UserAward> awards;
    public String headImgSmallUrl;
    public String nickname;
    public int nobleLevel;
    public List<Object> medalList;
    public int sex;
    public String birthday;
    public int charm;
    public int treasure;
    /**
     * A String here, while suid and the other models' uids are int. Converting between them needs
     * an explicit parse or String.valueOf.
     */
    public String uid;
    public Circle circle;
    public String headimgurl;
    public long beanAmt;
    public boolean isChecked;
    public String headImgIconUrl;
    public int state;
    public int followState;
    public long actionTime;
    public int linkMicroPrice;
    public int level;
    public boolean isMark;
    public int suid;
    public String voiceLevel;
    public boolean mysteryMan;
    public int matchChatState;
    public Space space;
    public int master;
    public String city;
    /**
     * Declared boolean despite its name, so it only holds true or false.
     */
    public boolean roleId;
    public int mysteryManFlag;
    public String voiceUrl;
    public int commentId;
    public int bbsId;
    public boolean myLoverPost;
    /**
     * A User of this same type nested inside it. Check it for null before reading through
     * getUser().
     */
    public User user;
    public String commentText;
    public int orders;
    public int roomOrderNum;
    public int otherOrderNum;
    /**
     * Leaves every field at its default: null for references, 0 for numbers and false for
     * booleans.
     */
    public User() {
    }
    public List<me.gardavo.venus.base.model.user.UserAward> getAwards() { return awards; }
    public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public int getNobleLevel() { return nobleLevel; }
    public List<Object> getMedalList() { return medalList; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public int getCharm() { return charm; }
    public int getTreasure() { return treasure; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    /**
     * beanAmt has a setter but no getter, so read it through the public field.
     */
    public void setBeanAmt(long beanAmt) { this.beanAmt = beanAmt; }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public int getSuid() { return suid; }
    public boolean isMysteryMan() { return mysteryMan; }
    public int getMaster() { return master; }
    public String getCity() { return city; }
    public String getVoiceUrl() { return voiceUrl; }
    public int getCommentId() { return commentId; }
    public int getBbsId() { return bbsId; }
    public boolean isMyLoverPost() { return myLoverPost; }
    public User getUser() { return user; }
    public String getCommentText() { return commentText; }
    public int getOrders() { return orders; }
    /**
     * Holds only a Voice, whose only data is the string out. circle and voice can each be null, so
     * a reader has to check both.
     */
    public static class Circle implements Serializable {
        public Voice voice;
        public static class Voice implements Serializable {
            public String out;
        }
    }
    /**
     * Raw Object elements, so callers must cast each entry.
     */
    public static class Space implements Serializable {
        public List<Object> post;
    }
}
