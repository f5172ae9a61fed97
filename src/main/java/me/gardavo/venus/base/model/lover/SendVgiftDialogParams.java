/*
 * Bundles what a gift-sending dialog is handed: the chosen gift as GiftListBeanInfo, counts and
 * prices, praise details for a post, the lucky bag outcome, target uids, room and role data, and
 * display options such as announcement and super horn. Most fields have only a setter and are read
 * through the public field; getters exist for the gift, count, message, praise id, target uids and
 * the send info.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class SendVgiftDialogParams implements Serializable {
    public int noticeBean;
    public int giftCount;
    public boolean showAnnce;
    public int sendVgiftType;
    public boolean defineEdit;
    /**
     * giftInfo and sendVgiftsInfo are separate references with their own setters; setting one
     * leaves the other unchanged.
     */
    public GiftListBeanInfo giftInfo;
    /** What goes with the gift (the red envelope's settings). */
    public SendGiftExt giftExt;
    public boolean superHorn;
    public boolean showGiftCount;
    /**
     * totalPrice is stored as given; nothing here derives it from count and price.
     */
    public int totalPrice;
    public int voiceMicroUserCount;
    /**
     * count and giftCount are distinct fields with separate setters.
     */
    public int count;
    /**
     * This is an int here, while SendVgiftParams keeps message as a String, so moving it between
     * the two needs a conversion.
     */
    public int message;
    public int praiseBbsId;
    public String praiseFromHeadUrl;
    public String praiseToHeadUrl;
    public String praiseFromName;
    public String praiseToName;
    public int resultMultiRateNum;
    /**
     * Shared reference to a LuckBagSendResult, whose giftList and maxValGift hold SendVgiftsInfo
     * entries.
     */
    public LuckBagSendResult luckBagSendResult;
    public GiftListBeanInfo sendVgiftsInfo;
    public String superHornSvgaImage;
    public String gravity;
    /**
     * friendUid and toUids are kept as text, not ints.
     */
    public String friendUid;
    public String toUids;
    public String leftMargin;
    public int robCount;
    /**
     * Text here; the same-named field in SendVgiftParams is an int.
     */
    public String newVoiceRoomMember;
    /**
     * An int room id, whereas SendVgiftParams.roomId is a String.
     */
    public int roomId;
    public int roomType;
    public int roleId;
    public String roomInfo;
    /**
     * mysteryManFlag has no accessor; it is read and written through the public field.
     */
    public int mysteryManFlag;
    public int annce;
    public int sendGiftType;
    public int buyType;
    public String nickName;
    public String headImgUrl;
    public String orderId;
    public int sendGiftFrom;
    public String sendScene;
    public int propId;
    public int type;
    public SendVgiftDialogParams() {
    }
    public void setNoticeBean(int noticeBean) { this.noticeBean = noticeBean; }
    public void setGiftCount(int giftCount) { this.giftCount = giftCount; }
    public void setShowAnnce(boolean showAnnce) { this.showAnnce = showAnnce; }
    public void setSendVgiftType(int sendVgiftType) { this.sendVgiftType = sendVgiftType; }
    public void setDefineEdit(boolean defineEdit) { this.defineEdit = defineEdit; }
    public void setGiftInfo(GiftListBeanInfo giftInfo) { this.giftInfo = giftInfo; }
    public GiftListBeanInfo getGiftInfo() { return giftInfo; }
    public void setSuperHorn(boolean superHorn) { this.superHorn = superHorn; }
    public void setShowGiftCount(boolean showGiftCount) { this.showGiftCount = showGiftCount; }
    public void setTotalPrice(int totalPrice) { this.totalPrice = totalPrice; }
    public void setVoiceMicroUserCount(int voiceMicroUserCount) { this.voiceMicroUserCount = voiceMicroUserCount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getMessage() { return message; }
    public int getPraiseBbsId() { return praiseBbsId; }
    public GiftListBeanInfo getSendVgiftsInfo() { return sendVgiftsInfo; }
    public void setSendVgiftsInfo(GiftListBeanInfo sendVgiftsInfo) { this.sendVgiftsInfo = sendVgiftsInfo; }
    public void setSuperHornSvgaImage(String superHornSvgaImage) { this.superHornSvgaImage = superHornSvgaImage; }
    public String getFriendUid() { return friendUid; }
    public void setFriendUid(String friendUid) { this.friendUid = friendUid; }
    public String getToUids() { return toUids; }
    public void setToUids(String toUids) { this.toUids = toUids; }
    public void setAnnce(int annce) { this.annce = annce; }
    public void setSendGiftType(int sendGiftType) { this.sendGiftType = sendGiftType; }
    public void setBuyType(int buyType) { this.buyType = buyType; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setSendGiftFrom(int sendGiftFrom) { this.sendGiftFrom = sendGiftFrom; }
    public void setSendScene(String sendScene) { this.sendScene = sendScene; }
    public void setPropId(int propId) { this.propId = propId; }
    public void setType(int type) { this.type = type; }
}
