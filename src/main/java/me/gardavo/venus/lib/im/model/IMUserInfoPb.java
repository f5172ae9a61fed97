package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMUserInfoPb implements Serializable {
    public static final int IMSimpleUser = 1;
    public static class IMBaseUserInfo implements Serializable {
        public String uid;
        public String headImgUrl;
        public String nickname;
        public String originBirthday;
        public String getUid() { return uid; }
        public String getHeadImgUrl() { return headImgUrl; }
        public String getNickname() { return nickname; }
        public String getOriginBirthday() { return originBirthday; }
    }
    public static class IMUserNewMood implements Serializable {
        public int uid;
        public String mood;
        public String createDate;
        public int getUid() { return uid; }
        public String getMood() { return mood; }
        public String getCreateDate() { return createDate; }
    }
}
