package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserConfigParam implements Serializable {
    public int messageVoice;
    public int switchVoice;
    public int messageShock;
    public int chatNotice;
    public int matchNotice;
    public int noticeShowDetail;
    public int bbsMentionMeNotice;
    public int appPullNotice;
    public int orderNotify;
    public int atNotice;
    public int nearbyBbsNotice;
    public int oldFriendBountyNotice;
    public int giftEffectView;
    public int fansCallNotice;
    public int skinSwitch;
    public String UserConfigHelper;
    public UserConfigParam() {
    }
    public int getMessageVoice() { return messageVoice; }
    public void setMessageVoice(int messageVoice) { this.messageVoice = messageVoice; }
    public int getSwitchVoice() { return switchVoice; }
    public void setSwitchVoice(int switchVoice) { this.switchVoice = switchVoice; }
    public int getMessageShock() { return messageShock; }
    public void setMessageShock(int messageShock) { this.messageShock = messageShock; }
    public int getChatNotice() { return chatNotice; }
    public void setChatNotice(int chatNotice) { this.chatNotice = chatNotice; }
    public int getMatchNotice() { return matchNotice; }
    public void setMatchNotice(int matchNotice) { this.matchNotice = matchNotice; }
    public int getNoticeShowDetail() { return noticeShowDetail; }
    public void setNoticeShowDetail(int noticeShowDetail) { this.noticeShowDetail = noticeShowDetail; }
    public int getBbsMentionMeNotice() { return bbsMentionMeNotice; }
    public void setBbsMentionMeNotice(int bbsMentionMeNotice) { this.bbsMentionMeNotice = bbsMentionMeNotice; }
    public int getAppPullNotice() { return appPullNotice; }
    public void setAppPullNotice(int appPullNotice) { this.appPullNotice = appPullNotice; }
    public int getOrderNotify() { return orderNotify; }
    public void setOrderNotify(int orderNotify) { this.orderNotify = orderNotify; }
    public int getAtNotice() { return atNotice; }
    public void setAtNotice(int atNotice) { this.atNotice = atNotice; }
    public int getNearbyBbsNotice() { return nearbyBbsNotice; }
    public void setNearbyBbsNotice(int nearbyBbsNotice) { this.nearbyBbsNotice = nearbyBbsNotice; }
    public int getOldFriendBountyNotice() { return oldFriendBountyNotice; }
    public void setOldFriendBountyNotice(int oldFriendBountyNotice) { this.oldFriendBountyNotice = oldFriendBountyNotice; }
    public int getGiftEffectView() { return giftEffectView; }
    public void setGiftEffectView(int giftEffectView) { this.giftEffectView = giftEffectView; }
    public int getFansCallNotice() { return fansCallNotice; }
    public void setFansCallNotice(int fansCallNotice) { this.fansCallNotice = fansCallNotice; }
    public int getSkinSwitch() { return skinSwitch; }
    public void setSkinSwitch(int skinSwitch) { this.skinSwitch = skinSwitch; }
}
