package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserInfoSetting implements Serializable {
    public String memberInfo;
    public int specialConcern;
    public int uid;
    public String chatTop;
    public String disturb;
    public int followState;
    public int nobleLevel;
    public String nickname;
    public String headimgurl;
    public String friendMemberIcon;
    public int suid;
    public int masterApprenticeRole;
    public long memberExpireTime;
    public RoamSettingInfo roamSettingInfo;
    public void setFollowState(int followState) { this.followState = followState; }
    public static class RoamSettingInfo implements Serializable {
        public int roamTimeType;
    }
}
