/*
 * Serializable event carrying the user involved, of whom only the uid is held, in the nested
 * UserInfo.
 */
package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

public class AddLoverEvent implements Serializable {
    public UserInfo userInfo;
    public UserInfo getUserInfo() { return userInfo; }
    public static class UserInfo implements Serializable {
        public int uid;
        public int getUid() { return uid; }
    }
}
