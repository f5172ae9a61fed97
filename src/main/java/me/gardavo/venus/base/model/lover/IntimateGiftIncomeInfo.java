/*
 * Carries one receiver's intimacy bean figures together with a copy of the gift being sent: ids,
 * names, media URLs, text styling, price and gift-kind flags.
 * IntimateGiftIncome.isExceededMaxLimit reads curIntimacyBean and the trimmed text of
 * totalIntimacyBeanStr from each entry. All fields are public and most have plain getters, with
 * setters only for vgName and imgUrl.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class IntimateGiftIncomeInfo implements Serializable {
    public int uid;
    /**
     * Added to the requested beans in the limit check; for example 80 here, a limit of 100 and 30
     * beans gives 110, which is over the limit.
     */
    public int curIntimacyBean;
    /**
     * Parsed as a long after trimming; when it is null or not a number, the limit check skips this
     * entry.
     */
    public String totalIntimacyBeanStr;
    public boolean giftSetBoxAndNeedMsg;
    public int vgId;
    public String vgName;
    public String imgUrl;
    public String dynImgUrl;
    public String webpImgUrl;
    public String svgaImgUrl;
    public int bizType;
    public int uniqueId;
    public String videoUrl;
    public String videoDirection;
    public String textDirection;
    public String textColor;
    public String textBgColor;
    public int price;
    public int specialType;
    public boolean luckBag;
    public boolean newLuckyBagGift;
    public boolean scrawlGift;
    public String headImgUrl;
    public String nickname;
    public int vg_id;
    public int totalIntimacyBean;
    public int getUid() { return uid; }
    public int getCurIntimacyBean() { return curIntimacyBean; }
    public String getTotalIntimacyBeanStr() { return totalIntimacyBeanStr; }
    public boolean isGiftSetBoxAndNeedMsg() { return giftSetBoxAndNeedMsg; }
    public int getVgId() { return vgId; }
    public String getVgName() { return vgName; }
    public void setVgName(String vgName) { this.vgName = vgName; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getDynImgUrl() { return dynImgUrl; }
    public String getWebpImgUrl() { return webpImgUrl; }
    public String getSvgaImgUrl() { return svgaImgUrl; }
    public int getBizType() { return bizType; }
    public int getUniqueId() { return uniqueId; }
    public String getVideoUrl() { return videoUrl; }
    public int getPrice() { return price; }
    public int getSpecialType() { return specialType; }
    public boolean isLuckBag() { return luckBag; }
    public boolean isNewLuckyBagGift() { return newLuckyBagGift; }
    public boolean isScrawlGift() { return scrawlGift; }
    public String getHeadImgUrl() { return headImgUrl; }
    public String getNickname() { return nickname; }
    public int getVg_id() { return vg_id; }
    public int getTotalIntimacyBean() { return totalIntimacyBean; }
}
