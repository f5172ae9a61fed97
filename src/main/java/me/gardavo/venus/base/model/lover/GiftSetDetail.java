/*
 * Holds the gift sets of a gift wall and the URL of its tab background.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftSetDetail implements Serializable {
    public List<GiftSet> giftSetInfos;
    public String tabBgUrl;
    public List<GiftSet> getGiftSetInfos() { return giftSetInfos; }
    public String getTabBgUrl() { return tabBgUrl; }
}
