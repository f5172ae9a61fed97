package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipMemberInfo implements Serializable {
    /** 1 while the user is a member; expireTime (ms) is when the membership ends. */
    public int isMember;
    public long expireTime;
    /** The friend a membership is given to (the gift page), or null for the user's own. */
    public String friendNickname;
    /** The member's daily login task: its name, words, button and the page its button opens. */
    public LoginTaskInfo loginTaskInfo;

    public static class LoginTaskInfo implements Serializable {
        public String taskName;
        public String desc;
        public String buttonName;
        public String jumpUrl;
    }
}
