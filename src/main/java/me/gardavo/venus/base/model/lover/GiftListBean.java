package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftListBean implements Serializable {
    public String giftBannerConfig;
    public List<Object> giftList;
    public String annce;
    public int beans;
    public String rechargeRed;
    public int totalBeans;
    public int newBagVirCnt;
    public String getGiftBannerConfig() { return giftBannerConfig; }
    public List<Object> getGiftList() { return giftList; }
    public String getAnnce() { return annce; }
    public int getBeans() { return beans; }
    public String getRechargeRed() { return rechargeRed; }
    public int getTotalBeans() { return totalBeans; }
    public int getNewBagVirCnt() { return newBagVirCnt; }
}
