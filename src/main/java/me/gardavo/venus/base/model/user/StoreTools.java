/*
 * A shop or bag prop with its price, validity, state, pictures, custom-text settings and limits,
 * plus its variants in sonVirProps. The StoreTools overload of setNewChoiceToolsInfo stores a
 * chosen variant in shouldChooseStoreTools. getShouldChooseStoreTools then falls back from that
 * choice to the first variant and then to the prop itself, so it never returns null.
 * sortSonToosList reorders the variant list in place by validTime. Most other members are plain
 * getters and setters over public fields, which code may also write directly.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class StoreTools implements Serializable {
    public boolean giftVoucher;
    public boolean refineTreasureLoft;
    public boolean oneKeyGift;
    public int showHegemon;
    public String imgUrl;
    public String img;
    public int price;
    public int validTime;
    public String tag;
    public int state;
    public int type;
    public boolean rechargePropTools;
    /**
     * Null until setNewChoiceToolsInfo(StoreTools) sets it. While it is null,
     * getShouldChooseStoreTools picks a fallback instead.
     */
    public StoreTools shouldChooseStoreTools;
    public long notUseTime;
    public long remainTime;
    public String name;
    public String customText;
    public String dynamicImg;
    public int exclusiveType;
    public int isActLimit;
    public int treasureLimit;
    public int charmLimit;
    public int isCustomText;
    public String customTextBgColor;
    public String customTextColor;
    public boolean toolsImpressionSign;
    public String level;
    public String vehiclePrefix;
    /**
     * The variants, which may be null or empty. sortSonToosList reorders this list in place, so
     * anyone holding a reference to it sees the new order.
     */
    public List<StoreTools> sonVirProps;
    public String newChoiceToolsInfo;
    public int id;
    public int askGiftType;
    public String orderId;
    public int num;
    public String fromNickname;
    public int fromUid;
    public String svga;
    public int sellDate;
    public String descText;
    public boolean toolsCard;
    public int bsId;
    public int fee;
    public int cpSpaceState;
    public int customTextInherit;
    public String customTextDesc;
    public boolean toolsFP;
    public String useCardUrl;
    /** Which moving picture a preview plays: 0 the first, 1 the second (dynamicImg2). */
    public int useType;
    public String dynamicImg2;
    public String BindPhoneHelper;
    public StoreTools() {
    }
    public boolean isGiftVoucher() { return giftVoucher; }
    public boolean isRefineTreasureLoft() { return refineTreasureLoft; }
    public boolean isOneKeyGift() { return oneKeyGift; }
    public String getImgUrl() { return imgUrl; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getValidTime() { return validTime; }
    public void setValidTime(int validTime) { this.validTime = validTime; }
    public String getTag() { return tag; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getType() { return type; }
    public boolean isRechargePropTools() { return rechargePropTools; }
    /** The variant the price and the buy act on: the one chosen, else the first of the variants, else the tool itself. */
    public StoreTools getShouldChooseStoreTools() {
        // An explicit choice wins even when it is not one of sonVirProps.
        if (shouldChooseStoreTools != null) {
            return shouldChooseStoreTools;
        }
        // Example: with no choice and variants [A, B] the result is A. With no choice and a null
        // or empty list the result is this prop, so the result is never null.
        return sonVirProps != null && !sonVirProps.isEmpty() ? sonVirProps.get(0) : this;
    }
    public long getNotUseTime() { return notUseTime; }
    public long getRemainTime() { return remainTime; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDynamicImg() { return dynamicImg; }
    public void setDynamicImg(String dynamicImg) { this.dynamicImg = dynamicImg; }
    public int getExclusiveType() { return exclusiveType; }
    public int getIsActLimit() { return isActLimit; }
    public int getTreasureLimit() { return treasureLimit; }
    public int getCharmLimit() { return charmLimit; }
    public boolean isToolsImpressionSign() { return toolsImpressionSign; }
    public List<StoreTools> getSonVirProps() { return sonVirProps; }
    public void setNewChoiceToolsInfo(String newChoiceToolsInfo) { this.newChoiceToolsInfo = newChoiceToolsInfo; }
    /**
     * Shares its name with the String overload but does something else: it sets the chosen variant
     * and leaves newChoiceToolsInfo as it was.
     */
    public void setNewChoiceToolsInfo(StoreTools choice) { this.shouldChooseStoreTools = choice; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getAskGiftType() { return askGiftType; }
    public void setAskGiftType(int askGiftType) { this.askGiftType = askGiftType; }
    public String getOrderId() { return orderId; }
    public void setNum(int num) { this.num = num; }
    public void setFromNickname(String fromNickname) { this.fromNickname = fromNickname; }
    public void setFromUid(int fromUid) { this.fromUid = fromUid; }
    public void setSvga(String svga) { this.svga = svga; }
    public int getSellDate() { return sellDate; }
    public boolean isToolsCard() { return toolsCard; }
    public boolean isToolsFP() { return toolsFP; }
    /** Orders the variants by how long they last, shortest first and the ones that last forever (validTime < 0) last. */
    public void sortSonToosList() {
        // A null list, or a list of fewer than two items, is already in order and is left
        // untouched.
        if (sonVirProps == null || sonVirProps.size() < 2) {
            return;
        }
        // A negative validTime maps to Long.MAX_VALUE, so it sorts after every finite time, and
        // Long.compare avoids the overflow that subtraction could cause. Example: validTimes 30,
        // -1, 7 sort to 7, 30, -1. Collections.sort is stable, so items with equal times keep
        // their order.
        java.util.Collections.sort(sonVirProps, (a, b) -> Long.compare(
                a.validTime < 0 ? Long.MAX_VALUE : a.validTime, b.validTime < 0 ? Long.MAX_VALUE : b.validTime));
    }
    /** A vehicle (type 1) that carries a prefix lets the user edit it. */
    public boolean canShowEditText() { return type == 1 && vehiclePrefix != null && !vehiclePrefix.isEmpty(); }
}
