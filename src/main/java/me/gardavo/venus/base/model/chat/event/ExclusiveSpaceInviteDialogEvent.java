package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean;
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean;

/** Asks the exclusive space page to show its invite dialog: for a user to invite (inviteInfo), or for an invitation received (receiveInfo). */
public class ExclusiveSpaceInviteDialogEvent implements Serializable {
    public InviteRecordInfo inviteRecordInfo;
    public UserSpaceInviteUserBean inviteInfo;
    public UserSpaceInviteRecordBean receiveInfo;
    public static class InviteRecordInfo implements Serializable {
        public int inviteId;
    }
}
