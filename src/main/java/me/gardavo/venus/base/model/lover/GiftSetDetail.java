package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftSetDetail implements Serializable {
    public String giftSetInfos;
    public String tabBgUrl;
    public String getGiftSetInfos() { return giftSetInfos; }
    public String getTabBgUrl() { return tabBgUrl; }
}
