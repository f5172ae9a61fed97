package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserRelationListInfoBean implements Serializable {
    public int uiType;
    public String sceneBgUrl;
    public SkinInfo skinInfo;
    public String relationCardBgUrl;
    public int uid;
    public PageUser pageUser;
    public int isHide;
    public int experienceCard;
    public int level;
    public String relationName;
    public int skinNum;
    public long expireTime;
    public long createTime;
    public String headImgUrl;
    public String nickname;
    public String sparkImg;
    public List<Object> awards;
    public int canUpgrade;
    public boolean hasTimeLimitTask;
    public int relationId;
    public UserRelationListInfoBean() {
    }
    public static class SkinInfo implements Serializable {
        public String bgSkin;
        public String cardSkin;
        public String icon;
        public String getBgSkin() { return bgSkin; }
        public String getCardSkin() { return cardSkin; }
    }
    public static class PageUser implements Serializable {
        public int uid;
        public String headimgurl;
        public String nickname;
    }
}
