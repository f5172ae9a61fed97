/*
 * A user's real-name identity reply: a notice message and a nested UserIdentity holding a verify
 * state, name, phone and card id, all read through getters. getUserIdentity returns null unless
 * the field was filled.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserIdentityResponse implements Serializable {
    public UserIdentity userIdentity;
    public String noticeMsg;
    public UserIdentity getUserIdentity() { return userIdentity; }
    public String getNoticeMsg() { return noticeMsg; }
    public static class UserIdentity implements Serializable {
        public int verify_state;
        public String name;
        public String phone;
        public String card_id;
        public int getVerify_state() { return verify_state; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getCard_id() { return card_id; }
    }
}
