/*
 * Chat-list state of a group chat: BaseMsgAction's last-message fields plus mention fields, the
 * group's id and an int unread count.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;

public class GroupMsgAction extends BaseMsgAction implements Serializable {
    public int at;
    public int atId;
    public String history;
    public int circleId;
    /** Messages of the group not read yet. */
    public int unread;
    public int getAt() { return at; }
    public void setAt(int at) { this.at = at; }
    public int getAtId() { return atId; }
    public void setAtId(int atId) { this.atId = atId; }
    public String getHistory() { return history; }
    public int getUnread() { return unread; }
    /**
     * These overrides map the base class's unread count onto the int field unread, so
     * getUnreadCount and getUnread return the same value.
     */
    @Override
    public int getUnreadCount() { return unread; }
    @Override
    public void setUnreadCount(int count) { unread = count; }
    public int getCircleId() { return circleId; }
}
