/*
 * Collects the values for one gift send: the gift as GiftListBeanInfo, the target as friendUid or
 * the text lists toUids and mircoUids, count, buy and cost types, order ids, room, group and PK
 * context, doodle and scrawl data, the lucky bag outcome, praise details and the display options
 * the dialog uses. Every field is public. Some have a getter and setter, some only a getter
 * (source, pkType, pkMicroPos, mircoUids, isBuy), some only a setter, and the rest neither. Java
 * serialization writes every field except the transient image.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class SendVgiftParams implements Serializable {
    /**
     * This is the same type as the dialog params' gift; setSendVgiftsInfo stores the reference as
     * passed.
     */
    public GiftListBeanInfo sendVgiftsInfo;
    /**
     * A single target as text; toUids and mircoUids hold their own text values.
     */
    public String friendUid;
    public int count;
    public int buyType;
    public int annce;
    /**
     * A String here, but an int in SendVgiftDialogParams.
     */
    public String message;
    public String orderId;
    public int aiGiftId;
    public int praiseBbsId;
    public boolean chooseBackTabIndex;
    public int roomType;
    public int datingType;
    /**
     * doodleData and scrawlUrl are both text; only scrawlUrl has accessors.
     */
    public String doodleData;
    /**
     * multiRate and resultMultiRateNum are separate ints; neither is computed from the other here.
     */
    public int multiRate;
    public String playmateRoomId;
    public String groupId;
    public String source;
    /**
     * subOrderId is an int beside the String orderId.
     */
    public int subOrderId;
    public int relationSubType;
    public int sendGiftType;
    /**
     * receiveNum has its own accessors and is independent of count.
     */
    public int receiveNum;
    public String sendScene;
    public int sendGiftFrom;
    /**
     * No accessor; assign the public field. Its giftList and maxValGift hold SendVgiftsInfo
     * entries.
     */
    public LuckBagSendResult luckBagSendResult;
    public int resultMultiRateNum;
    public String scrawlUrl;
    public int pkType;
    public int pkMicroPos;
    public String seriesId;
    public int propId;
    /**
     * type and sendGiftType are separate ints, each with its own accessors.
     */
    public int type;
    /**
     * toUids has a getter and setter, but mircoUids has only a getter, so mircoUids is set through
     * the field.
     */
    public String toUids;
    public String mircoUids;
    public String delay;
    /**
     * Exposed as getIsBuy rather than isIsBuy; there is no setter.
     */
    public boolean isBuy;
    /**
     * Text here, while SendVgiftDialogParams.roomId is an int; playmateRoomId is another text id
     * with its own accessors.
     */
    public String roomId;
    /** The image of the gift as the panel shows it (not sent, not kept when the params are serialized). */
    public transient android.graphics.drawable.Drawable sendVGiftImage;
    /**
     * From defineEdit down, many fields share names with SendVgiftDialogParams and have setters
     * but no getters, so they are read through the public fields.
     */
    public boolean defineEdit;
    public int costType;
    public String praiseGiftSource;
    public String praiseFromHeadUrl;
    public String praiseToHeadUrl;
    public String praiseFromName;
    public String praiseToName;
    public boolean isSupported;
    public String result;
    public String superHornSvgaImage;
    public String gravity;
    public int noticeBean;
    public boolean showGiftCount;
    public boolean showAnnce;
    public int sendVgiftType;
    public int totalPrice;
    /**
     * giftCount and giftInfo are Strings here; in SendVgiftDialogParams they are an int and a
     * GiftListBeanInfo, so values need converting, not plain copying.
     */
    public String giftCount;
    public String giftInfo;
    public int voiceMicroUserCount;
    public String leftMargin;
    /**
     * An int here, but text in SendVgiftDialogParams.
     */
    public int newVoiceRoomMember;
    public String roomInfo;
    /**
     * bottomMargin is an int and leftMargin is text; neither has accessors.
     */
    public int bottomMargin;
    public String nickName;
    public String headImgUrl;
    public SendVgiftParams() {
    }
    public GiftListBeanInfo getSendVgiftsInfo() { return sendVgiftsInfo; }
    public void setSendVgiftsInfo(GiftListBeanInfo sendVgiftsInfo) { this.sendVgiftsInfo = sendVgiftsInfo; }
    public String getFriendUid() { return friendUid; }
    public void setFriendUid(String friendUid) { this.friendUid = friendUid; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getBuyType() { return buyType; }
    public void setBuyType(int buyType) { this.buyType = buyType; }
    public int getAnnce() { return annce; }
    public void setAnnce(int annce) { this.annce = annce; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public int getPraiseBbsId() { return praiseBbsId; }
    public void setPraiseBbsId(int praiseBbsId) { this.praiseBbsId = praiseBbsId; }
    public String getPlaymateRoomId() { return playmateRoomId; }
    public void setPlaymateRoomId(String playmateRoomId) { this.playmateRoomId = playmateRoomId; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getSource() { return source; }
    public int getSubOrderId() { return subOrderId; }
    public void setSubOrderId(int subOrderId) { this.subOrderId = subOrderId; }
    public int getRelationSubType() { return relationSubType; }
    public void setRelationSubType(int relationSubType) { this.relationSubType = relationSubType; }
    public int getSendGiftType() { return sendGiftType; }
    public void setSendGiftType(int sendGiftType) { this.sendGiftType = sendGiftType; }
    public int getReceiveNum() { return receiveNum; }
    public void setReceiveNum(int receiveNum) { this.receiveNum = receiveNum; }
    public String getSendScene() { return sendScene; }
    public void setSendScene(String sendScene) { this.sendScene = sendScene; }
    public int getSendGiftFrom() { return sendGiftFrom; }
    public void setSendGiftFrom(int sendGiftFrom) { this.sendGiftFrom = sendGiftFrom; }
    public String getScrawlUrl() { return scrawlUrl; }
    public void setScrawlUrl(String scrawlUrl) { this.scrawlUrl = scrawlUrl; }
    public int getPkType() { return pkType; }
    public int getPkMicroPos() { return pkMicroPos; }
    public String getSeriesId() { return seriesId; }
    public void setSeriesId(String seriesId) { this.seriesId = seriesId; }
    public int getPropId() { return propId; }
    public void setPropId(int propId) { this.propId = propId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getToUids() { return toUids; }
    public void setToUids(String toUids) { this.toUids = toUids; }
    public String getMircoUids() { return mircoUids; }
    public boolean getIsBuy() { return isBuy; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public void setSendVGiftImage(android.graphics.drawable.Drawable sendVGiftImage) { this.sendVGiftImage = sendVGiftImage; }
    public void setDefineEdit(boolean defineEdit) { this.defineEdit = defineEdit; }
    public int getCostType() { return costType; }
    public void setCostType(int costType) { this.costType = costType; }
    public void setPraiseGiftSource(String praiseGiftSource) { this.praiseGiftSource = praiseGiftSource; }
    public void setSuperHornSvgaImage(String superHornSvgaImage) { this.superHornSvgaImage = superHornSvgaImage; }
    public void setNoticeBean(int noticeBean) { this.noticeBean = noticeBean; }
    public void setShowGiftCount(boolean showGiftCount) { this.showGiftCount = showGiftCount; }
    public void setShowAnnce(boolean showAnnce) { this.showAnnce = showAnnce; }
    public void setSendVgiftType(int sendVgiftType) { this.sendVgiftType = sendVgiftType; }
    public void setTotalPrice(int totalPrice) { this.totalPrice = totalPrice; }
    public void setGiftCount(String giftCount) { this.giftCount = giftCount; }
    public void setGiftInfo(String giftInfo) { this.giftInfo = giftInfo; }
    public void setVoiceMicroUserCount(int voiceMicroUserCount) { this.voiceMicroUserCount = voiceMicroUserCount; }
    public void setNewVoiceRoomMember(int newVoiceRoomMember) { this.newVoiceRoomMember = newVoiceRoomMember; }
    public void setRoomInfo(String roomInfo) { this.roomInfo = roomInfo; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
}
