/*
 * Carries a nested invite record id plus invite and receive details as plain strings, and every
 * field starts null.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class ExclusiveSpaceEnvelopeEvent implements Serializable {
    public InviteRecordInfo inviteRecordInfo;
    public String inviteInfo;
    public String receiveInfo;
    public static class InviteRecordInfo implements Serializable {
        public int inviteId;
    }
}
