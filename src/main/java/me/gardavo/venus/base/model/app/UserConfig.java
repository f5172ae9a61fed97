/*
 * Holds the user's app settings, each an int flag, and keeps them on the device as JSON under one
 * key. getFromCache reads that JSON back with fastjson and falls back to a new config with every
 * flag at 0, so callers never get null. store writes the whole object back, replacing what was
 * kept before. A change made through a setter lasts across restarts only if store is called after
 * it.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserConfig implements Serializable {
    /**
     * Every flag is an int, so a fresh config, or JSON that lacks a field, gives 0 for that flag.
     */
    public int messageVoice;
    public int switchVoice;
    public int messageShock;
    public int chatNotice;
    public int matchNotice;
    public int orderNotify;
    public int noticeShowDetail;
    public int bbsMentionMeNotice;
    public int appPullNotice;
    public int atNotice;
    public int nearbyBbsNotice;
    public int oldFriendBountyNotice;
    public int giftEffectView;
    /**
     * Has no getter or setter and is reached only through the public field.
     */
    public int switchRoom;
    public int fansCallNotice;
    public int skinSwitch;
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
    public int getOrderNotify() { return orderNotify; }
    public void setOrderNotify(int orderNotify) { this.orderNotify = orderNotify; }
    public int getNoticeShowDetail() { return noticeShowDetail; }
    public void setNoticeShowDetail(int noticeShowDetail) { this.noticeShowDetail = noticeShowDetail; }
    public int getBbsMentionMeNotice() { return bbsMentionMeNotice; }
    public void setBbsMentionMeNotice(int bbsMentionMeNotice) { this.bbsMentionMeNotice = bbsMentionMeNotice; }
    public int getAppPullNotice() { return appPullNotice; }
    public void setAppPullNotice(int appPullNotice) { this.appPullNotice = appPullNotice; }
    public int getAtNotice() { return atNotice; }
    public void setAtNotice(int atNotice) { this.atNotice = atNotice; }
    public int getNearbyBbsNotice() { return nearbyBbsNotice; }
    public void setNearbyBbsNotice(int nearbyBbsNotice) { this.nearbyBbsNotice = nearbyBbsNotice; }
    /**
     * oldFriendBountyNotice has a setter but no getter, so it is read through the public field.
     */
    public void setOldFriendBountyNotice(int oldFriendBountyNotice) { this.oldFriendBountyNotice = oldFriendBountyNotice; }
    public int getGiftEffectView() { return giftEffectView; }
    public void setGiftEffectView(int giftEffectView) { this.giftEffectView = giftEffectView; }
    public int getFansCallNotice() { return fansCallNotice; }
    public void setFansCallNotice(int fansCallNotice) { this.fansCallNotice = fansCallNotice; }
    public int getSkinSwitch() { return skinSwitch; }
    public void setSkinSwitch(int skinSwitch) { this.skinSwitch = skinSwitch; }
    /** The config last stored on this device, or an empty one when none was stored. */
    public static UserConfig getFromCache() {
        // A null default tells "nothing stored" apart from any stored text.
        String json = me.venus.base.util.SpUtil.getString(CACHE_KEY, null);
        // Parses only when text was stored; if parsing yields null, the next line still supplies a
        // config.
        UserConfig config = json == null ? null : com.alibaba.fastjson.JSON.parseObject(json, UserConfig.class);
        // The fallback config has all sixteen flags at 0, their int default.
        return config != null ? config : new UserConfig();
    }

    /** Keeps this config on the device, for getFromCache. */
    public void store() {
        // Serializes this whole object and overwrites the one cached entry, so every flag is saved
        // together, not only those changed.
        me.venus.base.util.SpUtil.putString(CACHE_KEY, com.alibaba.fastjson.JSON.toJSONString(this));
    }

    /**
     * The one preferences key that both getFromCache and store use; changing it leaves configs
     * stored under the old key unread.
     */
    private static final String CACHE_KEY = "userAppConfig";
}
