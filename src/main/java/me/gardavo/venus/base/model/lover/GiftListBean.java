package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GiftListBean implements Serializable {
    /** Banner settings by gift id. */
    public Map<Integer, GiftBannerConfig> giftBannerConfig;
    public List<GiftListBeanInfo> giftList;
    /** Announcements the user can still make. */
    public int annce;
    public int beans;
    /** Pending recharge rewards (the red badge count). */
    public int rechargeRed;
    public int totalBeans;
    public int newBagVirCnt;
    public Map<Integer, GiftBannerConfig> getGiftBannerConfig() { return giftBannerConfig; }
    public List<GiftListBeanInfo> getGiftList() { return giftList; }
    public int getAnnce() { return annce; }
    public int getBeans() { return beans; }
    public int getRechargeRed() { return rechargeRed; }
    public int getTotalBeans() { return totalBeans; }
    public int getNewBagVirCnt() { return newBagVirCnt; }
}
