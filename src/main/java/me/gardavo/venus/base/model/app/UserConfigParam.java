package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserConfigParam implements Serializable {
    public String messageVoice;
    public String switchVoice;
    public String messageShock;
    public String chatNotice;
    public String matchNotice;
    public String noticeShowDetail;
    public String bbsMentionMeNotice;
    public String appPullNotice;
    public String orderNotify;
    public String atNotice;
    public String nearbyBbsNotice;
    public String oldFriendBountyNotice;
    public String giftEffectView;
    public String fansCallNotice;
    public int skinSwitch;
    public UserConfigParam() {
    }
    public String getMessageVoice() { return messageVoice; }
    public String getSwitchVoice() { return switchVoice; }
    public String getMessageShock() { return messageShock; }
    public String getChatNotice() { return chatNotice; }
    public String getMatchNotice() { return matchNotice; }
    public String getNoticeShowDetail() { return noticeShowDetail; }
    public String getBbsMentionMeNotice() { return bbsMentionMeNotice; }
    public String getAppPullNotice() { return appPullNotice; }
    public String getOrderNotify() { return orderNotify; }
    public String getAtNotice() { return atNotice; }
    public String getNearbyBbsNotice() { return nearbyBbsNotice; }
    public String getOldFriendBountyNotice() { return oldFriendBountyNotice; }
    public String getGiftEffectView() { return giftEffectView; }
    public String getFansCallNotice() { return fansCallNotice; }
    public int getSkinSwitch() { return skinSwitch; }
}
