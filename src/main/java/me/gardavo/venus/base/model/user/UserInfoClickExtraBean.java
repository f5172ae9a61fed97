/*
 * Extra state read when a user's info is clicked: an exclusive-space state, invite id, send state,
 * intimacy text and fans state. Each has a getter and none has a setter.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserInfoClickExtraBean implements Serializable {
    public int exclusiveSpaceState;
    public int inviteId;
    public int sendState;
    public String intimate;
    public int fansState;
    public int getExclusiveSpaceState() { return exclusiveSpaceState; }
    public int getInviteId() { return inviteId; }
    public int getSendState() { return sendState; }
    public String getIntimate() { return intimate; }
    public int getFansState() { return fansState; }
}
