package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.db.model.WEUserInfo;
import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A relation card of a personal page's relation tab (user.relation.list), or an empty, add or experience card (uiType). */
public class UserRelationListInfoBean extends AdapterModels.ListItem implements Serializable {
    public int uiType;
    public String sceneBgUrl;
    public SkinInfo skinInfo;
    public String relationCardBgUrl;
    public int uid;
    /** The user whose page shows the card. */
    public WEUserInfo pageUser;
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
    public Integer hasTimeLimitTask = 0;
    public int relationId;
    /** The relations the page's user has (on the top card), and how many top cards there are (on the others). */
    public int relationCount;
    public int topListSize;
    public Object experienceCardInfo;
    private AdapterModels.ListItem.AdapterItem viewTypeBean;
    public UserRelationListInfoBean() {
    }
    public AdapterModels.ListItem.AdapterItem getViewTypeBean() { return viewTypeBean; }
    public void setViewTypeBean(AdapterModels.ListItem.AdapterItem viewTypeBean) { this.viewTypeBean = viewTypeBean; }
    public static class SkinInfo implements Serializable {
        public String bgSkin;
        public String cardSkin;
        public String icon;
        public String getBgSkin() { return bgSkin; }
        public String getCardSkin() { return cardSkin; }
    }
}
