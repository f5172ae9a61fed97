/*
 * Holds a list of room members plus action, notice, focus state and enable values. The
 * one-argument constructor sets only the list.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.chat.OnlineRoomMember;

public class UpdateRoomAdminEvent implements Serializable {
    public String action;
    public String notice;
    /** The room's admins as the admin page holds them. */
    public List<OnlineRoomMember> admins;
    public int focusOnState;
    public String enable;
    public UpdateRoomAdminEvent() {
    }
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getAdmins.
     */
    public UpdateRoomAdminEvent(List<OnlineRoomMember> admins) {
        this.admins = admins;
    }
    public String getAction() { return action; }
    public String getNotice() { return notice; }
    public List<OnlineRoomMember> getAdmins() { return admins; }
    public int getFocusOnState() { return focusOnState; }
}
