/*
 * Holds a lucky bag's send outcome: the gifts it produced as SendVgiftsInfo entries, the
 * highest-value one, and its name, type and result text.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class LuckBagSendResult implements Serializable {
    public int luckBagType;
    public List<SendVgiftsInfo> giftList;
    public int sendResultId;
    public boolean isSupported;
    public String result;
    public int itemType;
    public String luckBagName;
    public SendVgiftsInfo maxValGift;
    public LuckBagSendResult() {
    }
    public int getItemType() { return itemType; }
    /**
     * Wraps a single image URL.
     */
    public static class Gift implements Serializable {
        public String img_url;
        public String getImg_url() { return img_url; }
    }
}
