package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserConfig implements Serializable {
    public String messageVoice;
    public int switchVoice;
    public String messageShock;
    public String chatNotice;
    public String matchNotice;
    public int orderNotify;
    public String noticeShowDetail;
    public String bbsMentionMeNotice;
    public String appPullNotice;
    public String atNotice;
    public String nearbyBbsNotice;
    public String oldFriendBountyNotice;
    public int giftEffectView;
    public int switchRoom;
    public int fansCallNotice;
    public int skinSwitch;
    public String getMessageVoice() { return messageVoice; }
    public void setMessageVoice(String messageVoice) { this.messageVoice = messageVoice; }
    public int getSwitchVoice() { return switchVoice; }
    public void setSwitchVoice(int switchVoice) { this.switchVoice = switchVoice; }
    public String getMessageShock() { return messageShock; }
    public void setMessageShock(String messageShock) { this.messageShock = messageShock; }
    public String getChatNotice() { return chatNotice; }
    public void setChatNotice(String chatNotice) { this.chatNotice = chatNotice; }
    public String getMatchNotice() { return matchNotice; }
    public void setMatchNotice(String matchNotice) { this.matchNotice = matchNotice; }
    public int getOrderNotify() { return orderNotify; }
    public void setOrderNotify(int orderNotify) { this.orderNotify = orderNotify; }
    public String getNoticeShowDetail() { return noticeShowDetail; }
    public void setNoticeShowDetail(String noticeShowDetail) { this.noticeShowDetail = noticeShowDetail; }
    public String getBbsMentionMeNotice() { return bbsMentionMeNotice; }
    public void setBbsMentionMeNotice(String bbsMentionMeNotice) { this.bbsMentionMeNotice = bbsMentionMeNotice; }
    public String getAppPullNotice() { return appPullNotice; }
    public void setAppPullNotice(String appPullNotice) { this.appPullNotice = appPullNotice; }
    public String getAtNotice() { return atNotice; }
    public void setAtNotice(String atNotice) { this.atNotice = atNotice; }
    public String getNearbyBbsNotice() { return nearbyBbsNotice; }
    public void setNearbyBbsNotice(String nearbyBbsNotice) { this.nearbyBbsNotice = nearbyBbsNotice; }
    public void setOldFriendBountyNotice(String oldFriendBountyNotice) { this.oldFriendBountyNotice = oldFriendBountyNotice; }
    public int getGiftEffectView() { return giftEffectView; }
    public void setGiftEffectView(int giftEffectView) { this.giftEffectView = giftEffectView; }
    public int getFansCallNotice() { return fansCallNotice; }
    public void setFansCallNotice(int fansCallNotice) { this.fansCallNotice = fansCallNotice; }
    public int getSkinSwitch() { return skinSwitch; }
    public void setSkinSwitch(int skinSwitch) { this.skinSwitch = skinSwitch; }
    /** The config last stored on this device, or an empty one when none was stored. */
    public static UserConfig getFromCache() {
        String json = me.venus.base.util.SpUtil.getString(CACHE_KEY, null);
        UserConfig config = json == null ? null : com.alibaba.fastjson.JSON.parseObject(json, UserConfig.class);
        return config != null ? config : new UserConfig();
    }

    /** Keeps this config on the device, for getFromCache. */
    public void store() {
        me.venus.base.util.SpUtil.putString(CACHE_KEY, com.alibaba.fastjson.JSON.toJSONString(this));
    }

    private static final String CACHE_KEY = "userAppConfig";
}
