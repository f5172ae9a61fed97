/*
 * A gift entry with its sender, receiver, price, media and many kind flags, with getters and
 * setters over public fields and a few derived values. getRealPrice and getRealImgUrl pick between
 * alternative fields; copyFromTools and fromSendVgiftsInfo overwrite some fields from other
 * sources and leave the rest. clone and cloneInfo give shallow copies that share nested objects,
 * while copy rebuilds a separate graph through a fastjson round trip. Several values exist twice
 * under camelCase and snake_case names, such as vgId and vg_id or vgName and vg_name, and nothing
 * keeps each pair in step.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Cloneable is what lets super.clone() in clone() succeed instead of throwing.
 */
public class GiftListBeanInfo implements Serializable, Cloneable {
    public int vgId;
    public int costType;
    public int expireMs;
    /**
     * Zero or below means no discount, and getRealPrice then falls back to price.
     */
    public int disCountPrice;
    public boolean oneKeyGift;
    public int id;
    public int roomGiftType;
    public int type;
    public VirGiftElement giftElement;
    public int rank;
    public int uid;
    public String firepower;
    public String imgUrl;
    public String vgName;
    public boolean giftSetBoxAndNeedMsg;
    public String dynImgUrl;
    public String webpImgUrl;
    public String svgaImgUrl;
    public int bizType;
    public int uniqueId;
    public String videoUrl;
    public String videoDirection;
    public int textDirection;
    public String textColor;
    public String textBgColor;
    public int price;
    public int specialType;
    public boolean luckBag;
    public boolean newLuckyBagGift;
    public boolean scrawlGift;
    public String headImgUrl;
    public String nickname;
    /**
     * vg_id is a separate value from vgId; setVg_id never touches vgId, nor setVgId this one.
     */
    public int vg_id;
    public boolean fansGift;
    public boolean addFansClubGift;
    public int giftType;
    public int amount;
    public GiftDoubleDetail giftDoubleDetail;
    public List<Object> virGiftRelationTypes;
    public int num;
    public boolean doubleGift;
    public String fromNickname;
    public int fromUid;
    public String customText;
    public boolean intimateGift;
    public boolean toolsEntrance;
    /**
     * Its subGift list holds GiftListBeanInfo entries, so a gift can contain gifts of its own
     * kind.
     */
    public GiftOneKeyDetail giftOneKeyDetail;
    public GiftExtraInfo giftExtraInfo;
    public boolean generalLevel;
    public boolean giftSetBox;
    public String img;
    public String name;
    public boolean relationGift;
    public boolean pairMatchingGift;
    public boolean giftBox;
    public boolean refineTreasureLoft;
    public String Checks;
    public boolean giftVoucher;
    public int showHegemon;
    /**
     * vg_name and vg_img_url stand apart from vgName and imgUrl; their setters write only these
     * fields.
     */
    public String vg_name;
    public int gift_amt;
    public String vg_img_url;
    public int msg;
    public int bbsId;
    public long sendTime;
    public String praiseFromHeadImageUrl;
    public String praiseToHeadImageUrl;
    public String praiseFromNickname;
    public String praiseToNickname;
    public int resultMultiRateNum;
    public int superHornFlag;
    public int extId;
    public String extGiftUrl;
    public String extUrl;
    public boolean giftEvolution;
    public int addedAmount;
    public boolean relationCardGift;
    public String activity;
    public int seatCount;
    public boolean newUserGift;
    public boolean redPacket;
    public boolean rechargePropTools;
    public int fansLevel;
    /**
     * The no-argument constructor is what fastjson uses when copy() parses the JSON text back.
     */
    public GiftListBeanInfo() {
    }
    public int getVgId() { return vgId; }
    public void setVgId(int vgId) { this.vgId = vgId; }
    public int getCostType() { return costType; }
    public boolean isOneKeyGift() { return oneKeyGift; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getRoomGiftType() { return roomGiftType; }
    public void setRoomGiftType(int roomGiftType) { this.roomGiftType = roomGiftType; }
    public int getType() { return type; }
    public int getUid() { return uid; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getVgName() { return vgName; }
    public void setVgName(String vgName) { this.vgName = vgName; }
    public boolean isGiftSetBoxAndNeedMsg() { return giftSetBoxAndNeedMsg; }
    public String getDynImgUrl() { return dynImgUrl; }
    public void setDynImgUrl(String dynImgUrl) { this.dynImgUrl = dynImgUrl; }
    public String getWebpImgUrl() { return webpImgUrl; }
    public void setWebpImgUrl(String webpImgUrl) { this.webpImgUrl = webpImgUrl; }
    public String getSvgaImgUrl() { return svgaImgUrl; }
    public void setSvgaImgUrl(String svgaImgUrl) { this.svgaImgUrl = svgaImgUrl; }
    public int getBizType() { return bizType; }
    public void setBizType(int bizType) { this.bizType = bizType; }
    public int getUniqueId() { return uniqueId; }
    public void setUniqueId(int uniqueId) { this.uniqueId = uniqueId; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public void setVideoDirection(String videoDirection) { this.videoDirection = videoDirection; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getSpecialType() { return specialType; }
    public boolean isLuckBag() { return luckBag; }
    public boolean isNewLuckyBagGift() { return newLuckyBagGift; }
    public boolean isScrawlGift() { return scrawlGift; }
    public String getHeadImgUrl() { return headImgUrl; }
    public String getNickname() { return nickname; }
    public int getVg_id() { return vg_id; }
    public void setVg_id(int vg_id) { this.vg_id = vg_id; }
    public boolean isFansGift() { return fansGift; }
    public boolean isAddFansClubGift() { return addFansClubGift; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setNum(int num) { this.num = num; }
    public boolean isDoubleGift() { return doubleGift; }
    public void setFromNickname(String fromNickname) { this.fromNickname = fromNickname; }
    /**
     * Both overloads write the same int field.
     */
    public void setFromUid(int fromUid) { this.fromUid = fromUid; }
    /**
     * null or "" gives 0 and " 42 " gives 42 after trim; blank or non-numeric text makes parseInt
     * throw NumberFormatException.
     */
    public void setFromUid(String fromUid) { this.fromUid = fromUid == null || fromUid.isEmpty() ? 0 : Integer.parseInt(fromUid.trim()); }
    public boolean isIntimateGift() { return intimateGift; }
    public boolean isToolsEntrance() { return toolsEntrance; }
    public boolean isGeneralLevel() { return generalLevel; }
    public boolean isGiftSetBox() { return giftSetBox; }
    public String getImg() { return img; }
    public String getName() { return name; }
    public boolean isRelationGift() { return relationGift; }
    public boolean isPairMatchingGift() { return pairMatchingGift; }
    public boolean isGiftBox() { return giftBox; }
    public boolean isRefineTreasureLoft() { return refineTreasureLoft; }
    public boolean isGiftVoucher() { return giftVoucher; }
    public void setVg_name(String vg_name) { this.vg_name = vg_name; }
    public void setGift_amt(int gift_amt) { this.gift_amt = gift_amt; }
    public void setVg_img_url(String vg_img_url) { this.vg_img_url = vg_img_url; }
    public void setMsg(int msg) { this.msg = msg; }
    public void setSuperHornFlag(int superHornFlag) { this.superHornFlag = superHornFlag; }
    public void setExtId(int extId) { this.extId = extId; }
    public void setExtGiftUrl(String extGiftUrl) { this.extGiftUrl = extGiftUrl; }
    public void setExtUrl(String extUrl) { this.extUrl = extUrl; }
    public boolean isGiftEvolution() { return giftEvolution; }
    public boolean isRelationCardGift() { return relationCardGift; }
    public String getActivity() { return activity; }
    public int getSeatCount() { return seatCount; }
    public boolean isNewUserGift() { return newUserGift; }
    public boolean isRedPacket() { return redPacket; }
    public boolean isRechargePropTools() { return rechargePropTools; }
    /**
     * A field-by-field shallow copy: giftElement, giftDoubleDetail, giftOneKeyDetail, the lists
     * and shouldChooseStoreTools are shared, so changing them inside the copy changes the
     * original. The catch cannot be reached while the class implements Cloneable.
     */
    public GiftListBeanInfo clone() { try { return (GiftListBeanInfo) super.clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
    /**
     * Same shallow copy as clone(); use copy() when nested data must be separate.
     */
    public GiftListBeanInfo cloneInfo() { return clone(); }

    /** A prop of the store offered as a gift (the red envelope and party award pickers), and the prop picked of it. */
    public boolean storeTools;
    /**
     * Read by getRealImgUrl, and only while storeTools is true.
     */
    public me.gardavo.venus.base.model.user.StoreTools shouldChooseStoreTools;
    /** The prop's offers (validity and price), one of which is picked. */
    public List<me.gardavo.venus.base.model.user.StoreTools> sonVirProps;
    public boolean isStoreTools() { return storeTools; }
    /** What one of it costs: the discount price when it has one. */
    public int getRealPrice() { return disCountPrice > 0 ? disCountPrice : price; }
    /** Its picture: a prop's image, else the gift's. */
    public String getRealImgUrl() {
        // The prop's image wins only when storeTools is set, a prop is chosen and that prop has an
        // image.
        if (storeTools && shouldChooseStoreTools != null && shouldChooseStoreTools.getImg() != null) {
            return shouldChooseStoreTools.getImg();
        }
        // Only a null imgUrl falls back to img, so an image taken by copyFromTools shows only when
        // imgUrl is unset.
        return imgUrl != null ? imgUrl : img;
    }

    /** Takes the id, name, image and price of a prop (a room gift sent from the tools list). */
    public void copyFromTools(me.gardavo.venus.base.model.user.StoreTools tools) {
        // A null prop leaves every field as it was.
        if (tools == null) {
            return;
        }
        // imgUrl, vgName and disCountPrice are left alone, so getRealImgUrl may still show the old
        // imgUrl and getRealPrice the old discount: with disCountPrice 80 and a prop price of 120,
        // the real price stays 80.
        id = tools.getId();
        name = tools.getName();
        img = tools.getImg();
        price = tools.getPrice();
    }

    /** A separate copy of this gift (changes to it leave this one as it is). */
    public GiftListBeanInfo copy() {
        // Serializes to JSON text and parses it back, so nested objects and lists are new
        // instances, unlike clone(); only what fastjson writes and reads survives the trip.
        return com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(this), GiftListBeanInfo.class);
    }
    /** This gift made from the free gift a recharge entry offers. */
    public GiftListBeanInfo fromSendVgiftsInfo(me.gardavo.venus.base.model.user.UserChargeEntry.FreeGiftInfo info) {
        // A null info changes nothing; price and the other fields keep their values either way,
        // and this same object is returned so the call can be chained.
        if (info != null) {
            vgId = info.vgId;
            vgName = info.vgName;
            imgUrl = info.img_url;
        }
        return this;
    }
}
