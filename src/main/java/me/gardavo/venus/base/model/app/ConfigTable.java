/*
 * Holds the app's server-sent settings in one static Config that the rest of the app reads. init
 * restores the last answer kept in preferences. requestUpdate calls config.get, swaps in a new
 * Config and stores the raw data object for the next start. clearLocalConfigString drops that
 * stored copy. The server clock offset is worked out only when an answer carries server_ts;
 * otherwise the previous offset is carried over. Because init and the update callback both assign
 * config, whichever runs last decides the settings in use.
 */
package me.gardavo.venus.base.model.app;

import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.ApiRequest;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.List;

public class ConfigTable implements Serializable {
    /**
     * Starts as an all-default Config, so readers never see null before init or an update. This
     * class always replaces it whole and never changes it in place.
     */
    public static Config config = new Config();
    /**
     * Preferences key for the raw JSON of the last server data object, not of a serialized Config.
     */
    private static final String CACHE_KEY = "config_table_json";

    /** Loads the config fetched last time (kept in preferences), so the app starts with it. */
    public static void init() {
        String cached = SpUtil.getString(CACHE_KEY, null);
        // With no stored copy, as on a first start or after clearLocalConfigString, the default
        // config stays.
        if (cached == null || cached.isEmpty()) {
            return;
        }
        try {
            Config c = JSON.parseObject(cached, Config.class);
            // A stored JSON null parses to null; the current config is kept then.
            if (c != null) {
                config = c;
            }
        } catch (Exception ignored) {
            // a cache that no longer parses is dropped for the server's next answer
        }
    }

    /** Fetches the app config from the server, applies it and keeps it for the next start. */
    public static void requestUpdate() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("config.get");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                // An answer without a data object leaves both config and the stored copy
                // unchanged.
                JSONObject d = json == null ? null : json.getJSONObject("data");
                if (d == null) {
                    return;
                }
                Config c = d.toJavaObject(Config.class);
                // Example: server_ts 1,000,500 while the device clock reads 1,000,000 gives
                // serverLocalDiv 500, so getCurrentServerTimeStamp adds 500 ms to the device time.
                if (c.server_ts > 0) {
                    c.initServerLocalDiv(0);
                } else {
                    // Copied from the config being replaced, so an answer without server_ts does
                    // not lose the clock correction worked out earlier.
                    c.serverLocalDiv = config.serverLocalDiv;
                }
                config = c;
                // The raw data is saved after the swap, so init on the next start reparses exactly
                // what the server sent.
                SpUtil.putString(CACHE_KEY, d.toJSONString());
            }
        });
    }

    /**
     * Only the stored copy goes; the config in memory stays until the next init or update replaces
     * it.
     */
    public static void clearLocalConfigString() {
        SpUtil.removeDefault(CACHE_KEY);
    }
    /**
     * Field names follow the server's keys, hence the mix of snake_case and camelCase; fastjson
     * fills the public fields by these names.
     */
    public static class Config implements Serializable {
        public int splashImage;
        /** 1 when youth mode is offered; the reminder comes again after youthModeDialogInterval days. */
        public int youthModeSwitch;
        public int youthModeDialogInterval;
        /** Server clock minus this device's clock, in ms. */
        public transient long serverLocalDiv;
        public int pathLogCmd;
        public int bbsLocationSignSwitch;
        public int showGrayBg;
        /** 1 when my playlist's empty page names the upload site. */
        public int show_music_upload_site;
        public int app_bbs_show_v2;
        public String giftArtFontUrl;
        public int app_hougong_show;
        public int cpddRegisterDay;
        public int highGradeReplyId;
        public int showAiImg;
        public int playmateRoomOutCnt;
        public int deleteLoverPostCostBean;
        public Config.CPConfig cp_conf;
        public int app_chatroom_show;
        public int truthAnswerSwitch;
        public String vipRangeUids;
        public int vipDspUid;
        public int onlineDspUid;
        public int use_check;
        public Config.AndroidLaunchAd android_launch_ad;
        public int verifyShowSwitch;
        public int showFriendInPlay;
        public int annceUserProfileSwitch;
        public int showHotTagSearch;
        /** 1 when the room settings show the state of the room types that need a state (lover, kick protect, heartbeat). */
        public int roomTypeStateSwitch;
        public String zego_close_filter_dB;
        public int showWeeklyRecharge;
        public int weeklyRechargeMaxWealth;
        public int room_activity_entrance_show;
        public int closeUserLab;
        public int greatStarEnable;
        public int annce_beans;
        public AllowGift summonDrawAllowGift;
        public int bbsAttachSubjectCnt;
        /** 1 when the forum's find header shows the activity banner (the recommend page's actBannerList). */
        public int bbsActBannerSwitch;
        public StarBottle starBottle;
        public int bind_phone_deadline;
        public long userinfo_cache_time;
        public int deviceDisplaySwitch;
        /**
         * Server time in ms sent with the answer. 0 when absent, which makes requestUpdate keep
         * the old offset.
         */
        public long server_ts;
        public int getSplashImage() { return splashImage; }
        /** Above 0 when the playmate entry shows on the love match page. */
        public Integer showPlaymate;
        public Integer getShowPlaymate() { return showPlaymate; }
        /**
         * Equals plain device time while serverLocalDiv is 0, as in the default config.
         */
        public long getCurrentServerTimeStamp() { return System.currentTimeMillis() + serverLocalDiv; }
        public int getApp_bbs_show_v2() { return app_bbs_show_v2; }
        public int getApp_hougong_show() { return app_hougong_show; }
        public int getDeleteLoverPostCostBean() { return deleteLoverPostCostBean; }
        public Config.CPConfig getCp_conf() { return cp_conf; }
        public int getApp_chatroom_show() { return app_chatroom_show; }
        public int getTruthAnswerSwitch() { return truthAnswerSwitch; }
        public String getVipRangeUids() { return vipRangeUids; }
        public int getVipDspUid() { return vipDspUid; }
        public int getOnlineDspUid() { return onlineDspUid; }
        public int getUse_check() { return use_check; }
        public Config.AndroidLaunchAd getAndroid_launch_ad() { return android_launch_ad; }
        public int getVerifyShowSwitch() { return verifyShowSwitch; }
        public int getAnnceUserProfileSwitch() { return annceUserProfileSwitch; }
        public int getShowHotTagSearch() { return showHotTagSearch; }
        public String getZego_close_filter_dB() { return zego_close_filter_dB; }
        public int getAnnce_beans() { return annce_beans; }
        public AllowGift getSummonDrawAllowGift() { return summonDrawAllowGift; }
        public int getBbsAttachSubjectCnt() { return bbsAttachSubjectCnt; }
        public int getBind_phone_deadline() { return bind_phone_deadline; }
        public long getUserinfo_cache_time() { return userinfo_cache_time; }
        public int getDeviceDisplaySwitch() { return deviceDisplaySwitch; }
        public void setServer_ts(long server_ts) { this.server_ts = server_ts; }
        /** Takes server_ts (already moved on by the half round trip the caller passes) as the server's clock now. */
        public void initServerLocalDiv(long halfRoundTrip) {
            // Positive when the server clock runs ahead of the device, negative when it lags.
            serverLocalDiv = server_ts - System.currentTimeMillis();
        }
        /**
         * cp_conf's nested settings: a list of unlocking hints, a list of menu rules and a message
         * limit, each read through its getter.
         */
        public static class CPConfig implements Serializable {
            public List<Config.CPConfig.UnlockingHint> unlockingHints;
            public List<Config.CPConfig.MenuRule> menuRules;
            public int messageLimit;
            public List<Config.CPConfig.UnlockingHint> getUnlockingHints() { return unlockingHints; }
            public List<Config.CPConfig.MenuRule> getMenuRules() { return menuRules; }
            public int getMessageLimit() { return messageLimit; }
            /**
             * A hint pairs an exact required count with the toast text shown for it.
             */
            public static class UnlockingHint implements Serializable {
                public int cpRequiredExactly;
                public String toastText;
                public int getCpRequiredExactly() { return cpRequiredExactly; }
                public String getToastText() { return toastText; }
            }
            /**
             * A rule ties a menu id to the count it requires.
             */
            public static class MenuRule implements Serializable {
                public int menuId;
                public int cpRequired;
                public int getMenuId() { return menuId; }
                public int getCpRequired() { return cpRequired; }
            }
        }
        /**
         * The launch ad's start and end dates, media address, link, duration and id, kept as sent;
         * nothing here checks them.
         */
        public static class AndroidLaunchAd implements Serializable {
            public long start_date;
            public long end_date;
            public String ad_url;
            public int duration;
            public int id;
            public String href_url;
            public long getStart_date() { return start_date; }
            public long getEnd_date() { return end_date; }
            public String getAd_url() { return ad_url; }
            public int getDuration() { return duration; }
            public int getId() { return id; }
            public String getHref_url() { return href_url; }
        }
        /**
         * A gift's default image address and its name.
         */
        public static class AllowGift implements Serializable {
            public String defUrl;
            public String vgName;
            public String getDefUrl() { return defUrl; }
            public String getVgName() { return vgName; }
        }
        public static class StarBottle implements Serializable {
            public int syncPost;
        }
    }
    /**
     * Has no fields or methods.
     */
    public static class Here implements Serializable {
    }
}
