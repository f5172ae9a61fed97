/*
 * Models a gift as sent and displayed, with ids, names, images, media, text style, amounts, praise
 * details, send time and kind flags; childGift nests further VGift objects. fromGiftListBeanInfo
 * copies a panel gift's fields into this object and returns it, so new
 * VGift().fromGiftListBeanInfo(info) builds one in a single expression. Many fields have a getter
 * and setter; some flags have only a getter.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class VGift implements Serializable {
    public int vg_id;
    public boolean luckBag;
    public boolean newLuckyBagGift;
    public int extId;
    public int giftType;
    public String webpImgUrl;
    public String dynImgUrl;
    public String svgaImgUrl;
    public int superHornFlag;
    public String videoUrl;
    public String videoDirection;
    public String msg;
    /**
     * textDirection is an int and has no accessor; fromGiftListBeanInfo fills it.
     */
    public int textDirection;
    public String textColor;
    public String textBgColor;
    public String extGiftUrl;
    public String vg_img_url;
    public String extUrl;
    public int gift_amt;
    /**
     * A list of the same type, so one gift can hold child gifts, each with children of its own.
     */
    public List<VGift> childGift;
    public int amount;
    public String giftDoubleDetail;
    public String vg_name;
    public int uniqueId;
    /**
     * bbsId, sendTime, the praise fields and resultMultiRateNum have no accessors; fill them
     * through the fields.
     */
    public int bbsId;
    public long sendTime;
    public String praiseFromHeadImageUrl;
    public String praiseToHeadImageUrl;
    public String praiseFromNickname;
    public String praiseToNickname;
    public int price;
    public int resultMultiRateNum;
    public boolean giftBox;
    public boolean refineTreasureLoft;
    public boolean giftEvolution;
    public boolean doubleGift;
    public boolean scrawlGift;
    /**
     * vgId and vg_id are separate fields; fromGiftListBeanInfo sets both, but setVg_id changes
     * only vg_id.
     */
    public int vgId;
    public VGift() {
    }
    public int getVg_id() { return vg_id; }
    public void setVg_id(int vg_id) { this.vg_id = vg_id; }
    public boolean isLuckBag() { return luckBag; }
    public boolean isNewLuckyBagGift() { return newLuckyBagGift; }
    public int getExtId() { return extId; }
    public void setExtId(int extId) { this.extId = extId; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public String getWebpImgUrl() { return webpImgUrl; }
    public void setWebpImgUrl(String webpImgUrl) { this.webpImgUrl = webpImgUrl; }
    public String getDynImgUrl() { return dynImgUrl; }
    public void setDynImgUrl(String dynImgUrl) { this.dynImgUrl = dynImgUrl; }
    public String getSvgaImgUrl() { return svgaImgUrl; }
    public void setSvgaImgUrl(String svgaImgUrl) { this.svgaImgUrl = svgaImgUrl; }
    public int getSuperHornFlag() { return superHornFlag; }
    public void setSuperHornFlag(int superHornFlag) { this.superHornFlag = superHornFlag; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getVideoDirection() { return videoDirection; }
    public void setVideoDirection(String videoDirection) { this.videoDirection = videoDirection; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getExtGiftUrl() { return extGiftUrl; }
    public void setExtGiftUrl(String extGiftUrl) { this.extGiftUrl = extGiftUrl; }
    public String getVg_img_url() { return vg_img_url; }
    public void setVg_img_url(String vg_img_url) { this.vg_img_url = vg_img_url; }
    public String getExtUrl() { return extUrl; }
    public void setExtUrl(String extUrl) { this.extUrl = extUrl; }
    public int getGift_amt() { return gift_amt; }
    public void setGift_amt(int gift_amt) { this.gift_amt = gift_amt; }
    public List<VGift> getChildGift() { return childGift; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setVg_name(String vg_name) { this.vg_name = vg_name; }
    public void setUniqueId(int uniqueId) { this.uniqueId = uniqueId; }
    public boolean isGiftBox() { return giftBox; }
    public boolean isRefineTreasureLoft() { return refineTreasureLoft; }
    public boolean isGiftEvolution() { return giftEvolution; }
    public boolean isDoubleGift() { return doubleGift; }
    public boolean isScrawlGift() { return scrawlGift; }
    public int getVgId() { return vgId; }
    /** Fills this gift from a gift of the panel's list (its id, name, images, media and text style); returns this. */
    public VGift fromGiftListBeanInfo(GiftListBeanInfo info) {
        // A null source leaves every field as it was and still returns this, so chained calls keep
        // working.
        if (info == null) {
            return this;
        }
        // The same id goes into both vg_id and vgId, which keeps the two in step after this call.
        vg_id = info.getVgId();
        vgId = info.getVgId();
        vg_name = info.getVgName();
        // The panel's imgUrl lands in vg_img_url, and its bizType becomes giftType below.
        vg_img_url = info.getImgUrl();
        dynImgUrl = info.getDynImgUrl();
        webpImgUrl = info.getWebpImgUrl();
        svgaImgUrl = info.getSvgaImgUrl();
        giftType = info.getBizType();
        uniqueId = info.getUniqueId();
        videoUrl = info.getVideoUrl();
        // These four style fields are read from the source's fields directly, not through getters.
        videoDirection = info.videoDirection;
        textDirection = info.textDirection;
        textColor = info.textColor;
        textBgColor = info.textBgColor;
        price = info.getPrice();
        luckBag = info.isLuckBag();
        newLuckyBagGift = info.isNewLuckyBagGift();
        doubleGift = info.isDoubleGift();
        scrawlGift = info.isScrawlGift();
        giftBox = info.isGiftBox();
        refineTreasureLoft = info.isRefineTreasureLoft();
        giftEvolution = info.isGiftEvolution();
        // Fields not listed above, such as extId, amount, msg, gift_amt, childGift, bbsId,
        // sendTime, the praise fields, resultMultiRateNum and superHornFlag, keep whatever they
        // held before the call.
        return this;
    }
    /**
     * An empty nested serializable type with no fields.
     */
    public static class Ordinary implements Serializable {
    }
}
