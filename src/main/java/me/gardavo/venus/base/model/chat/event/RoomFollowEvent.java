/*
 * Holds a follow action int set by the one-argument constructor, plus a room info string, a
 * followed room count, notice, admins, focus state and enable. Only action, notice, admins and
 * focus state have getters.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomFollowEvent implements Serializable {
    public String roomInfo;
    public int mFollowRoomNum;
    public int action;
    public String notice;
    public String admins;
    public int focusOnState;
    public String enable;
    public RoomFollowEvent() {
    }
    public RoomFollowEvent(int action) {
        this.action = action;
    }
    public int getAction() { return action; }
    public String getNotice() { return notice; }
    public String getAdmins() { return admins; }
    public int getFocusOnState() { return focusOnState; }
}
