/*
 * Carries a notice string set by the one-argument constructor. Action, admins, focus state and
 * enable are left for direct assignment, and enable has no getter.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class UpdateRoomNotifyEvent implements Serializable {
    public String action;
    public String notice;
    public String admins;
    public int focusOnState;
    public String enable;
    public UpdateRoomNotifyEvent() {
    }
    public UpdateRoomNotifyEvent(String notice) {
        this.notice = notice;
    }
    public String getAction() { return action; }
    public String getNotice() { return notice; }
    public String getAdmins() { return admins; }
    public int getFocusOnState() { return focusOnState; }
}
