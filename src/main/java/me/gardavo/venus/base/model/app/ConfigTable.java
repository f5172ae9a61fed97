package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class ConfigTable implements Serializable {
    public static Config config = new Config();
    public static void init() {  } // TODO-REVIEW
    public static void requestUpdate() {  } // TODO-REVIEW
    public static void clearLocalConfigString() {  } // TODO-REVIEW
    public static class Config implements Serializable {
        public int splashImage;
        public long currentServerTimeStamp;
        public int pathLogCmd;
        public int bbsLocationSignSwitch;
        public int showGrayBg;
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
        public String zego_close_filter_dB;
        public int showWeeklyRecharge;
        public boolean weeklyRechargeMaxWealth;
        public int room_activity_entrance_show;
        public int closeUserLab;
        public int greatStarEnable;
        public int annce_beans;
        public String summonDrawAllowGift;
        public int bbsAttachSubjectCnt;
        public StarBottle starBottle;
        public int bind_phone_deadline;
        public long userinfo_cache_time;
        public int deviceDisplaySwitch;
        public long server_ts;
        public int getSplashImage() { return splashImage; }
        public long getCurrentServerTimeStamp() { return currentServerTimeStamp; }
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
        public String getSummonDrawAllowGift() { return summonDrawAllowGift; }
        public int getBbsAttachSubjectCnt() { return bbsAttachSubjectCnt; }
        public int getBind_phone_deadline() { return bind_phone_deadline; }
        public long getUserinfo_cache_time() { return userinfo_cache_time; }
        public int getDeviceDisplaySwitch() { return deviceDisplaySwitch; }
        public void setServer_ts(long server_ts) { this.server_ts = server_ts; }
        public void initServerLocalDiv(String a0) {  } // TODO-REVIEW
        public static class CPConfig implements Serializable {
            public List<Config.CPConfig.UnlockingHint> unlockingHints;
            public List<Config.CPConfig.MenuRule> menuRules;
            public int messageLimit;
            public List<Config.CPConfig.UnlockingHint> getUnlockingHints() { return unlockingHints; }
            public List<Config.CPConfig.MenuRule> getMenuRules() { return menuRules; }
            public int getMessageLimit() { return messageLimit; }
            public static class UnlockingHint implements Serializable {
                public String cpRequiredExactly;
                public String toastText;
                public String getCpRequiredExactly() { return cpRequiredExactly; }
                public String getToastText() { return toastText; }
            }
            public static class MenuRule implements Serializable {
                public int menuId;
                public String cpRequired;
                public int getMenuId() { return menuId; }
                public String getCpRequired() { return cpRequired; }
            }
        }
        public static class AndroidLaunchAd implements Serializable {
            public boolean start_date;
            public String end_date;
            public String ad_url;
            public long duration;
            public int id;
            public String href_url;
            public boolean getStart_date() { return start_date; }
            public String getEnd_date() { return end_date; }
            public String getAd_url() { return ad_url; }
            public long getDuration() { return duration; }
            public int getId() { return id; }
            public String getHref_url() { return href_url; }
        }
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
    public static class Here implements Serializable {
    }
}
