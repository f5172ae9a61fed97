package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipMemberInfo implements Serializable {
    /** The member's daily login task: its name, words, button and the page its button opens. */
    public LoginTaskInfo loginTaskInfo;

    public static class LoginTaskInfo implements Serializable {
        public String taskName;
        public String desc;
        public String buttonName;
        public String jumpUrl;
    }
}
