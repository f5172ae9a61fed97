/*
 * A partial update of the user's settings. Every flag is an Integer, so a flag never set stays
 * null, unlike UserConfig, whose int flags default to 0. Each setter returns this, so a caller can
 * chain only the flags it changes: new UserConfigParam().setChatNotice(1).setAtNotice(0) sets two
 * of the fifteen flags and leaves the other thirteen null. There is no switchRoom flag here,
 * unlike UserConfig.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserConfigParam implements Serializable {
    public Integer messageVoice;
    public Integer switchVoice;
    public Integer messageShock;
    public Integer chatNotice;
    public Integer matchNotice;
    public Integer noticeShowDetail;
    public Integer bbsMentionMeNotice;
    public Integer appPullNotice;
    public Integer orderNotify;
    public Integer atNotice;
    public Integer nearbyBbsNotice;
    public Integer oldFriendBountyNotice;
    public Integer giftEffectView;
    public Integer fansCallNotice;
    public Integer skinSwitch;
    /**
     * A public String with no accessors; a new instance leaves it null.
     */
    public String UserConfigHelper;
    /**
     * Starts with every field null.
     */
    public UserConfigParam() {
    }
    /**
     * Getters return Integer, so unboxing the result of a getter for an unset flag into an int
     * throws NullPointerException.
     */
    public Integer getMessageVoice() { return messageVoice; }
    /**
     * Setters take Integer, so passing null clears a flag back to unset.
     */
    public UserConfigParam setMessageVoice(Integer messageVoice) { this.messageVoice = messageVoice; return this; }
    public Integer getSwitchVoice() { return switchVoice; }
    public UserConfigParam setSwitchVoice(Integer switchVoice) { this.switchVoice = switchVoice; return this; }
    public Integer getMessageShock() { return messageShock; }
    public UserConfigParam setMessageShock(Integer messageShock) { this.messageShock = messageShock; return this; }
    public Integer getChatNotice() { return chatNotice; }
    public UserConfigParam setChatNotice(Integer chatNotice) { this.chatNotice = chatNotice; return this; }
    public Integer getMatchNotice() { return matchNotice; }
    public UserConfigParam setMatchNotice(Integer matchNotice) { this.matchNotice = matchNotice; return this; }
    public Integer getNoticeShowDetail() { return noticeShowDetail; }
    public UserConfigParam setNoticeShowDetail(Integer noticeShowDetail) { this.noticeShowDetail = noticeShowDetail; return this; }
    public Integer getBbsMentionMeNotice() { return bbsMentionMeNotice; }
    public UserConfigParam setBbsMentionMeNotice(Integer bbsMentionMeNotice) { this.bbsMentionMeNotice = bbsMentionMeNotice; return this; }
    public Integer getAppPullNotice() { return appPullNotice; }
    public UserConfigParam setAppPullNotice(Integer appPullNotice) { this.appPullNotice = appPullNotice; return this; }
    public Integer getOrderNotify() { return orderNotify; }
    public UserConfigParam setOrderNotify(Integer orderNotify) { this.orderNotify = orderNotify; return this; }
    public Integer getAtNotice() { return atNotice; }
    public UserConfigParam setAtNotice(Integer atNotice) { this.atNotice = atNotice; return this; }
    public Integer getNearbyBbsNotice() { return nearbyBbsNotice; }
    public UserConfigParam setNearbyBbsNotice(Integer nearbyBbsNotice) { this.nearbyBbsNotice = nearbyBbsNotice; return this; }
    public Integer getOldFriendBountyNotice() { return oldFriendBountyNotice; }
    public UserConfigParam setOldFriendBountyNotice(Integer oldFriendBountyNotice) { this.oldFriendBountyNotice = oldFriendBountyNotice; return this; }
    public Integer getGiftEffectView() { return giftEffectView; }
    public UserConfigParam setGiftEffectView(Integer giftEffectView) { this.giftEffectView = giftEffectView; return this; }
    public Integer getFansCallNotice() { return fansCallNotice; }
    public UserConfigParam setFansCallNotice(Integer fansCallNotice) { this.fansCallNotice = fansCallNotice; return this; }
    public Integer getSkinSwitch() { return skinSwitch; }
    public UserConfigParam setSkinSwitch(Integer skinSwitch) { this.skinSwitch = skinSwitch; return this; }
}
