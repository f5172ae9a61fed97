package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftListBeanInfo implements Serializable, Cloneable {
    public int vgId;
    public int costType;
    public int expireMs;
    public int disCountPrice;
    public boolean oneKeyGift;
    public int id;
    public int roomGiftType;
    public int type;
    public VirGiftElement giftElement;
    public String giftExtraInfo;
    public boolean giftBox;
    public boolean doubleGift;
    public int specialType;
    public boolean intimateGift;
    public boolean toolsEntrance;
    public int bizType;
    public int price;
    public int amount;
    public List<Object> virGiftRelationTypes;
    public int num;
    public String fromNickname;
    public int fromUid;
    public String customText;
    public boolean addFansClubGift;
    public boolean fansGift;
    public boolean generalLevel;
    public boolean giftSetBox;
    public String img;
    public String imgUrl;
    public String name;
    public String vgName;
    public boolean luckBag;
    public boolean scrawlGift;
    public boolean giftVoucher;
    public boolean refineTreasureLoft;
    public int showHegemon;
    public List<GiftListBeanInfo> giftOneKeyDetail;
    public String giftDoubleDetail;
    public int textDirection;
    public boolean relationGift;
    public boolean giftSetBoxAndNeedMsg;
    public boolean pairMatchingGift;
    public boolean giftEvolution;
    public String Checks;
    public int vg_id;
    public String dynImgUrl;
    public String webpImgUrl;
    public String svgaImgUrl;
    public int uniqueId;
    public String videoUrl;
    public String videoDirection;
    public String textColor;
    public String textBgColor;
    public boolean newLuckyBagGift;
    public int addedAmount;
    public GiftListBeanInfo() {
    }
    public int getVgId() { return vgId; }
    public void setVgId(int vgId) { this.vgId = vgId; }
    public int getCostType() { return costType; }
    public boolean isOneKeyGift() { return oneKeyGift; }
    public int getId() { return id; }
    public int getRoomGiftType() { return roomGiftType; }
    public void setRoomGiftType(int roomGiftType) { this.roomGiftType = roomGiftType; }
    public int getType() { return type; }
    public boolean isGiftBox() { return giftBox; }
    public boolean isDoubleGift() { return doubleGift; }
    public int getSpecialType() { return specialType; }
    public boolean isIntimateGift() { return intimateGift; }
    public boolean isToolsEntrance() { return toolsEntrance; }
    public int getBizType() { return bizType; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setNum(int num) { this.num = num; }
    public void setFromNickname(String fromNickname) { this.fromNickname = fromNickname; }
    public void setFromUid(int fromUid) { this.fromUid = fromUid; }
    public boolean isAddFansClubGift() { return addFansClubGift; }
    public boolean isFansGift() { return fansGift; }
    public boolean isGeneralLevel() { return generalLevel; }
    public boolean isGiftSetBox() { return giftSetBox; }
    public String getImg() { return img; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getName() { return name; }
    public String getVgName() { return vgName; }
    public void setVgName(String vgName) { this.vgName = vgName; }
    public boolean isLuckBag() { return luckBag; }
    public boolean isScrawlGift() { return scrawlGift; }
    public boolean isGiftVoucher() { return giftVoucher; }
    public boolean isRefineTreasureLoft() { return refineTreasureLoft; }
    public boolean isRelationGift() { return relationGift; }
    public boolean isGiftSetBoxAndNeedMsg() { return giftSetBoxAndNeedMsg; }
    public boolean isPairMatchingGift() { return pairMatchingGift; }
    public boolean isGiftEvolution() { return giftEvolution; }
    public int getVg_id() { return vg_id; }
    public String getDynImgUrl() { return dynImgUrl; }
    public String getWebpImgUrl() { return webpImgUrl; }
    public String getSvgaImgUrl() { return svgaImgUrl; }
    public int getUniqueId() { return uniqueId; }
    public String getVideoUrl() { return videoUrl; }
    public boolean isNewLuckyBagGift() { return newLuckyBagGift; }
    public void dismiss() {  } // TODO-REVIEW
    public GiftListBeanInfo clone() { try { return (GiftListBeanInfo) super.clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
    public GiftListBeanInfo cloneInfo() { return null; } // TODO-REVIEW
    public void copyFromTools(String a0) {  } // TODO-REVIEW
    public void fromSendVgiftsInfo(String a0) {  } // TODO-REVIEW
}
