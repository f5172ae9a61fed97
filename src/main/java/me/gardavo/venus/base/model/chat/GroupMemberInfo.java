/*
 * Holds one user's uid, circle id and user_info string as public fields, with a setter for each
 * and a getter only for the uid.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    public int uid;
    public int circle_id;
    public String user_info;
    public GroupMemberInfo() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public void setCircle_id(int circle_id) { this.circle_id = circle_id; }
    public void setUser_info(String user_info) { this.user_info = user_info; }
}
