/*
 * Holds, as public fields, the settings and profile values of one chat contact, with a nested
 * serializable type for roaming settings.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** The chat settings of one friend as the chat settings page shows them. */
public class UserInfoSetting implements Serializable {
    public MemberInfo memberInfo;
    public int specialConcern;
    public int specialCare;
    public int uid;
    /**
     * chatTop and disturb are boxed, so each can be null when no value was set, unlike the int
     * fields, which default to 0.
     */
    public Integer chatTop;
    public Integer disturb;
    public int followState;
    public int nobleLevel;
    public String nickname;
    public String headimgurl;
    public String headImgIconUrl;
    public String friendMemberIcon;
    public int suid;
    public int masterApprenticeRole;
    public long memberExpireTime;
    public int intimacy;
    public long startTime;
    public int restricted;
    public int blocked;
    public RoamSettingInfo roamSettingInfo;
    /**
     * This is the only setter; every other field is written directly.
     */
    public void setFollowState(int followState) { this.followState = followState; }
    /**
     * A serializable pair of a roaming time type and a name, held in roamSettingInfo.
     */
    public static class RoamSettingInfo implements Serializable {
        public int roamTimeType;
        public String name;
    }
}
