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
    /** The membership's state on the member centre: 0 never a member, 1 a member, 2 run out. */
    public int memberState;
    /** What the centre's pay panel was last offered with (the coupon the offer dialogs report). */
    public PayInfo payInfo;

    public static class PayInfo implements Serializable {
        public String shuShuMemberCouponLast;
    }

    public static class LoginTaskInfo implements Serializable {
        public String taskName;
        public String desc;
        public String buttonName;
        public String jumpUrl;
    }
}
